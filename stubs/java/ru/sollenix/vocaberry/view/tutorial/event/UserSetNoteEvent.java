// Replaces the missing library ru.sollenix.vocaberry: EventBus event, the user's lowest or highest
// note was set.
package ru.sollenix.vocaberry.view.tutorial.event;

import ru.sollenix.vocaberry.domain.music.NoteSign;

public class UserSetNoteEvent {

    public enum Type { LOW, HIGH }

    private final Type type;
    private final NoteSign note;

    public UserSetNoteEvent(Type type, NoteSign note) {
        this.type = type;
        this.note = note;
    }

    public Type getType() {
        return type;
    }

    public NoteSign getNote() {
        return note;
    }

    @Override
    public String toString() {
        return "UserSetNoteEvent{" + type + " " + note.fullName() + "}";
    }
}
