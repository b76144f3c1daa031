/*
 * Declares two modes, ARTISTS and SONGS, with no fields or behavior of their own.
 */
package ru.sollenix.vocalrangeapp.view.utils;

public enum AnalyzeMode {
    ARTISTS, SONGS
}
