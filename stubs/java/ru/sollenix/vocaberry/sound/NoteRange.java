// Replaces the missing library ru.sollenix.vocaberry: an immutable range of notes.
package ru.sollenix.vocaberry.sound;

import java.util.Objects;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

public final class NoteRange {

    private final NoteSign low;
    private final NoteSign high;

    public NoteRange(NoteSign low, NoteSign high) {
        this.low = low;
        this.high = high;
    }

    public NoteRange(VbVocalRange range) {
        this(range.getLowNote(), range.getHighNote());
    }

    public NoteSign low() {
        return low;
    }

    public NoteSign high() {
        return high;
    }

    /** Distance in semitones between the two lows plus that between the two highs. */
    public int diff(NoteRange other) {
        return Math.abs(low.diffInSemitones(other.low)) + Math.abs(high.diffInSemitones(other.high));
    }

    /** The union of both ranges; an UNDEFINED end takes the other range's end. */
    public NoteRange makeWidther(NoteRange other) {
        return new NoteRange(pick(low, other.low, true), pick(high, other.high, false));
    }

    private static NoteSign pick(NoteSign a, NoteSign b, boolean lower) {
        if (a == NoteSign.UNDEFINED) return b;
        if (b == NoteSign.UNDEFINED) return a;
        return (a.getMidi() < b.getMidi()) == lower ? a : b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NoteRange)) return false;
        NoteRange other = (NoteRange) o;
        return low == other.low && high == other.high;
    }

    @Override
    public int hashCode() {
        return Objects.hash(low, high);
    }
}
