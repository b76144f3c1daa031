/*
 * Lists three filter kinds, each carrying the string resource id of its label, which getStringRes
 * returns. isLanguageFilter is true only for LANGUAGE.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import ru.sollenix.vocalrangeapp.R;

public enum FilterType {
    GENDER(R.string.gender),
    VOICE_TYPE(R.string.voice_type),
    LANGUAGE(R.string.language_of_songs);

    private final int stringRes;

    FilterType(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }

    public boolean isLanguageFilter() {
        return this == LANGUAGE;
    }

}
