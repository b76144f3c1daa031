/*
 * Declares three constants, HIGHER, LOWER and NONE, with no fields or behavior.
 */
package ru.sollenix.vocalrangeapp.view.utils;

public enum DifferenceType {
    HIGHER,
    LOWER,
    NONE
}
