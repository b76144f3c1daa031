// Replaces the missing library ru.sollenix.vocaberry: the six voice types with their typical
// ranges, ordered from the lowest voice to the highest.
package ru.sollenix.vocaberry.domain.userdata;

import ru.sollenix.vocaberry.R;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.sound.NoteRange;

public enum HumanVoiceRange {
    BASS(R.string.bass, NoteSign.E_2, NoteSign.E_4),
    BARITONE(R.string.baritone, NoteSign.A_2, NoteSign.A_4),
    TENOR(R.string.tenor, NoteSign.C_3, NoteSign.C_5),
    CONTRALTO(R.string.contralto, NoteSign.F_3, NoteSign.F_5),
    MEZZO_SOPRANO(R.string.mezzo_soprano, NoteSign.A_3, NoteSign.A_5),
    SOPRANO(R.string.soprano, NoteSign.C_4, NoteSign.C_6);

    private final int stringRes;
    private final NoteRange noteRange;

    HumanVoiceRange(int stringRes, NoteSign low, NoteSign high) {
        this.stringRes = stringRes;
        this.noteRange = new NoteRange(low, high);
    }

    public int getStringRes() {
        return stringRes;
    }

    public NoteRange getNoteRange() {
        return noteRange;
    }

    /** The same type or a neighbour on the ladder from bass to soprano. */
    public boolean closeEnough(HumanVoiceRange other) {
        return Math.abs(ordinal() - other.ordinal()) <= 1;
    }

    /** Reads "MEZZO-SOPRANO", "tenor" and the like; null for a name that is no voice type. */
    public static HumanVoiceRange byDbName(String dbName) {
        for (HumanVoiceRange range : values()) {
            if (dbName != null && range.name().equalsIgnoreCase(dbName.trim().replace('-', '_'))) return range;
        }
        return null;
    }

    /** The type whose typical range is closest to low..high. */
    public static HumanVoiceRange byNoteRange(NoteSign low, NoteSign high) {
        NoteRange range = new NoteRange(low, high);
        HumanVoiceRange best = values()[0];
        for (HumanVoiceRange candidate : values()) {
            if (candidate.noteRange.diff(range) < best.noteRange.diff(range)) best = candidate;
        }
        return best;
    }
}
