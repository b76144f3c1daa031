package ru.sollenix.vocalrangeapp.view.utils;

import ru.sollenix.vocalrangeapp.R;

/**
 * Lists the range filter options; each one carries the string resource ID of its display label.
 */
public enum RangeFilterType {
    RANGE_BANDWIDTH(R.string.voice_range_bandwidth),
    HIGH_NOTE(R.string.high_note),
    LOW_NOTE(R.string.low_note),
    PROXIMITY_TO_USER(R.string.proximity_to_the_user);

    private final int stringRes;

    RangeFilterType(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
