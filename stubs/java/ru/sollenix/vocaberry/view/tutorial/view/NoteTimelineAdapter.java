// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.tutorial.view;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;

/**
 * The notes sung in one recording pass, starting from an initial note. A pass starts with the
 * first note added and ends after PAUSE_MS without a note or MAX_PASS_MS after its start. It then
 * posts a sticky UserSetNoteEvent (HIGH for TO_HIGH, LOW for TO_LOW) with the most extreme note
 * held for HOLD_MS in that direction, or the initial note if none was held.
 */
public class NoteTimelineAdapter {

    public enum Direction { TO_HIGH, TO_LOW }

    static final long PAUSE_MS = 1500;
    static final long MAX_PASS_MS = 10000;
    static final long HOLD_MS = 250;

    private final Direction direction;
    private final Handler handler;
    private final Runnable endOfPass = this::finishPass;
    private final List<NoteSign> notes = new ArrayList<>();
    private NoteSign initialNote;
    private NoteSign heldNote;
    private NoteSign currentNote;
    private long passStart;
    private long currentNoteStart;
    private Runnable onChanged;

    public NoteTimelineAdapter(Context context, Direction direction) {
        this.direction = direction;
        this.handler = new Handler(context.getMainLooper());
    }

    /** Starts the timeline again from this note and drops any pass in progress. Posts nothing. */
    public void addInitialNote(NoteSign note) {
        handler.removeCallbacks(endOfPass);
        initialNote = note;
        heldNote = null;
        currentNote = null;
        notes.clear();
        changed();
    }

    public void addNoteWithCurrentTime(NoteSign note) {
        if (note == null || note == NoteSign.UNDEFINED) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (notes.isEmpty()) {
            passStart = now;
        }
        if (note != currentNote) {
            currentNote = note;
            currentNoteStart = now;
        } else if (now - currentNoteStart >= HOLD_MS && isBeyond(note, heldNote)) {
            heldNote = note;
        }
        notes.add(note);
        handler.removeCallbacks(endOfPass);
        handler.postAtTime(endOfPass, Math.min(now + PAUSE_MS, passStart + MAX_PASS_MS));
        changed();
    }

    private boolean isBeyond(NoteSign note, NoteSign than) {
        if (than == null) {
            return true;
        }
        return direction == Direction.TO_HIGH ? note.getMidi() > than.getMidi() : note.getMidi() < than.getMidi();
    }

    /** Resets before posting, so a subscriber may call addInitialNote from inside the post. */
    private void finishPass() {
        NoteSign result = heldNote != null ? heldNote : initialNote;
        addInitialNote(result);
        UserSetNoteEvent.Type type = direction == Direction.TO_HIGH ? UserSetNoteEvent.Type.HIGH : UserSetNoteEvent.Type.LOW;
        EventBus.getDefault().postSticky(new UserSetNoteEvent(type, result));
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    NoteSign getInitialNote() {
        return initialNote;
    }

    NoteSign getHeldNote() {
        return heldNote;
    }

    List<NoteSign> getNotes() {
        return notes;
    }
}
