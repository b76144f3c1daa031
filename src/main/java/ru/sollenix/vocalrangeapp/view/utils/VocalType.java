/*
 * Lists voice types, each with a label string resource and a text form used for matching. The two
 * lookups search the constants in declaration order and return the first match, or null when none
 * match.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import com.annimon.stream.Stream;

import ru.sollenix.vocalrangeapp.R;

public enum VocalType {
    SOPRANO(R.string.soprano, "SOPRANO"),
    /**
     * The text form uses a hyphen, so it differs from the constant name MEZZO_SOPRANO.
     */
    MEZZO_SOPRANO(R.string.mezzo_soprano, "MEZZO-SOPRANO"),
    CONTRALTO(R.string.contralto, "CONTRALTO"),
    TENOR(R.string.tenor, "TENOR"),
    BARITONE(R.string.baritone, "BARITONE"),
    BASS(R.string.bass, "BASS");



    private final int stringRes;
    private final String stringRepresentation;

    VocalType(int stringRes, String stringRepresentation) {
        this.stringRes = stringRes;
        this.stringRepresentation = stringRepresentation;
    }

    public int getStringRes() {
        return stringRes;
    }

    public String getStringRepresentation() {
        return stringRepresentation;
    }

    /**
     * The match is by exact resource ID; an ID that belongs to no constant returns null.
     */
    public static VocalType byStringRes(int stringRes) {
        return Stream.ofNullable(VocalType.values())
                .filter(
                        characteristic -> characteristic.getStringRes() == stringRes
                )
                .findFirst()
                .orElse(null);
    }

    /**
     * Case is ignored, so "mezzo-soprano" matches but "MEZZO_SOPRANO" does not. A null argument
     * matches nothing, because equalsIgnoreCase returns false for null.
     */
    public static VocalType byStringRepresentation(String stringRep) {
        return Stream.ofNullable(VocalType.values())
                .filter(
                        characteristic -> characteristic.getStringRepresentation().equalsIgnoreCase(stringRep)
                )
                .findFirst()
                .orElse(null);
    }
}
