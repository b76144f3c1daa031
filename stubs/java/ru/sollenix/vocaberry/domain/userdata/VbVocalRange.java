// Replaces the missing library ru.sollenix.vocaberry: a user's vocal range, from the lowest to
// the highest note.
package ru.sollenix.vocaberry.domain.userdata;

import java.io.Serializable;

import ru.sollenix.vocaberry.domain.music.NoteSign;

public class VbVocalRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private NoteSign lowNote;
    private NoteSign highNote;

    public VbVocalRange(NoteSign lowNote, NoteSign highNote) {
        this.lowNote = lowNote;
        this.highNote = highNote;
    }

    public VbVocalRange(VbVocalRange other) {
        this(other.lowNote, other.highNote);
    }

    public NoteSign getLowNote() {
        return lowNote;
    }

    public void setLowNote(NoteSign lowNote) {
        this.lowNote = lowNote;
    }

    public NoteSign getHighNote() {
        return highNote;
    }

    public void setHighNote(NoteSign highNote) {
        this.highNote = highNote;
    }

    public int middleNoteMidiNumber() {
        return (lowNote.getMidi() + highNote.getMidi()) / 2;
    }

    /** The label of the voice type closest to this range. */
    public int humanRangeTextIndicatorRes() {
        return HumanVoiceRange.byNoteRange(lowNote, highNote).getStringRes();
    }
}
