// Replaces the missing library ru.sollenix.vocaberry: the notes C1..B7 (H is B) with their MIDI
// numbers (C4 = 60, A4 = 440 Hz), names and frequencies.
package ru.sollenix.vocaberry.domain.music;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum NoteSign {
    C_1, CS_1, D_1, DS_1, E_1, F_1, FS_1, G_1, GS_1, A_1, AS_1, H_1,
    C_2, CS_2, D_2, DS_2, E_2, F_2, FS_2, G_2, GS_2, A_2, AS_2, H_2,
    C_3, CS_3, D_3, DS_3, E_3, F_3, FS_3, G_3, GS_3, A_3, AS_3, H_3,
    C_4, CS_4, D_4, DS_4, E_4, F_4, FS_4, G_4, GS_4, A_4, AS_4, H_4,
    C_5, CS_5, D_5, DS_5, E_5, F_5, FS_5, G_5, GS_5, A_5, AS_5, H_5,
    C_6, CS_6, D_6, DS_6, E_6, F_6, FS_6, G_6, GS_6, A_6, AS_6, H_6,
    C_7, CS_7, D_7, DS_7, E_7, F_7, FS_7, G_7, GS_7, A_7, AS_7, H_7,
    UNDEFINED;

    private static final int MIN_MIDI = 24;
    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    // A letter (H is B), an optional sharp or flat and the octave, after upper-casing: "C#4", "DB4".
    private static final Pattern NAME = Pattern.compile("([A-H])([#B]?)(\\d)");

    /** The MIDI number; -1 for UNDEFINED. */
    public Integer getMidi() {
        return this == UNDEFINED ? -1 : MIN_MIDI + ordinal();
    }

    /** "C4", "C#4", "B4"; "?" for UNDEFINED. fromNoteName reads it back. */
    public String fullName() {
        if (this == UNDEFINED) return "?";
        int midi = getMidi();
        return NAMES[midi % 12] + (midi / 12 - 1);
    }

    /** Semitones from this note up to the other one (negative when the other one is lower). */
    public Integer diffInSemitones(NoteSign other) {
        return other.getMidi() - getMidi();
    }

    public NoteSign someHigher(int semitones) {
        return fromMidiNumber(getMidi() + semitones);
    }

    public static int minMidi() {
        return MIN_MIDI;
    }

    public static int maxMidi() {
        return H_7.getMidi();
    }

    /** The note with this MIDI number, UNDEFINED outside C1..B7. */
    public static NoteSign fromMidiNumber(int midi) {
        return midi < MIN_MIDI || midi > maxMidi() ? UNDEFINED : values()[midi - MIN_MIDI];
    }

    /** The nearest note to this frequency, UNDEFINED for no pitch or one outside C1..B7. */
    public static NoteSign fromFrequency(float hz) {
        if (!(hz > 0)) return UNDEFINED;
        return fromMidiNumber((int) Math.round(69 + 12 * Math.log(hz / 440.0) / Math.log(2)));
    }

    /** Reads "C#4", "Db4", "h3", "B3" or an enum name such as "CS_4"; anything else is UNDEFINED. */
    public static NoteSign fromNoteName(String name) {
        if (name == null) return UNDEFINED;
        String text = name.trim().toUpperCase(Locale.ROOT);
        try {
            return valueOf(text);
        } catch (IllegalArgumentException notAnEnumName) {
            Matcher m = NAME.matcher(text);
            if (!m.matches()) return UNDEFINED;
            int pitchClass = "C D EF G A B".indexOf(m.group(1).replace('H', 'B'));
            int accidental = m.group(2).isEmpty() ? 0 : m.group(2).equals("#") ? 1 : -1;
            return fromMidiNumber((Integer.parseInt(m.group(3)) + 1) * 12 + pitchClass + accidental);
        }
    }
}
