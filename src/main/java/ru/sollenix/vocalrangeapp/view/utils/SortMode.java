package ru.sollenix.vocalrangeapp.view.utils;

/**
 * Names the two sort modes, one for the song filter and one for the range filter.
 */
public enum SortMode {
    SONG_FILTER,
    RANGE_FILTER,
}
