package ru.sollenix.vocalrangeapp.view.utils;

import ru.sollenix.vocalrangeapp.R;

/**
 * Lists the song filter options; each one carries the string resource ID of its label.
 */
public enum SongFilterType {
    ORIGINAL_TONALITY_AND_OCTAVE(R.string.in_the_original_key_and_octave),
    ORIGINAL_TONALITY(R.string.in_the_original_key),
    RANGE_ONLY(R.string.range_only);

    private final int stringRes;

    SongFilterType(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
