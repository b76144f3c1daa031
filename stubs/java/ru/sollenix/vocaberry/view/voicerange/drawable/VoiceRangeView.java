// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.voicerange.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayDeque;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.DensityUtil;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;

/**
 * Draws a note axis (high notes at the top), the held range as a band and the pitches of the last
 * few seconds as a trace that scrolls to the left. Touching the view moves the nearer boundary of
 * the range to the finger; each change is posted as a VocalRangeChangedMessageEvent and a
 * UserSetNoteEvent.
 */
public class VoiceRangeView extends View {

    private static final long TRACE_MS = 5000;

    private final ArrayDeque<VoiceInMs> voices = new ArrayDeque<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float labelWidth;
    private VbVocalRange range = new VbVocalRange(NoteSign.C_3, NoteSign.C_4);
    /** The boundary being dragged, or null. The axis keeps its scale while one is dragged. */
    private UserSetNoteEvent.Type dragged;
    private int lowestMidi;
    private int highestMidi;

    public VoiceRangeView(Context context) {
        this(context, null);
    }

    public VoiceRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtil.dip2px2(context, 12));
        labelWidth = DensityUtil.dip2px2(context, 40);
        updateAxis();
    }

    /** Shows a copy of the given range; getVoiceRange returns that copy, which callers may change. */
    public void setVoiceRange(VbVocalRange range) {
        this.range = new VbVocalRange(range);
        invalidate();
    }

    public VbVocalRange getVoiceRange() {
        return range;
    }

    public void addVoice(VoiceInMs voice) {
        voices.addLast(voice);
        while (voices.getFirst().getCurrentTimeMs() < voice.getCurrentTimeMs() - TRACE_MS) {
            voices.removeFirst();
        }
        invalidate();
    }

    /** The axis runs at least from C2 to C6 and always holds the range with a margin. */
    private void updateAxis() {
        lowestMidi = Math.max(NoteSign.minMidi(), Math.min(NoteSign.C_2.getMidi(), range.getLowNote().getMidi() - 2));
        highestMidi = Math.min(NoteSign.maxMidi(), Math.max(NoteSign.C_6.getMidi(), range.getHighNote().getMidi() + 2));
    }

    private float yOf(float midi) {
        return getHeight() * (highestMidi + 0.5f - midi) / (highestMidi - lowestMidi + 1);
    }

    private float midiAt(float y) {
        return highestMidi + 0.5f - y * (highestMidi - lowestMidi + 1) / getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dragged == null) {
            updateAxis();
        }
        float width = getWidth();
        // Note axis: a line and a name for every C.
        paint.setColor(Color.GRAY);
        for (int midi = lowestMidi; midi <= highestMidi; midi++) {
            if (midi % 12 == 0) {
                canvas.drawLine(labelWidth, yOf(midi), width, yOf(midi), paint);
                canvas.drawText(NoteSign.fromMidiNumber(midi).fullName(), 0, yOf(midi) + paint.getTextSize() / 3, paint);
            }
        }
        // The held range as a band, its boundaries named on the right.
        int low = range.getLowNote().getMidi();
        int high = range.getHighNote().getMidi();
        paint.setColor(0x6643A047);
        canvas.drawRect(labelWidth, yOf(high + 0.5f), width, yOf(low - 0.5f), paint);
        paint.setColor(0xFF2E7D32);
        drawBoundary(canvas, range.getHighNote(), yOf(high + 0.5f), -paint.getTextSize() / 3);
        drawBoundary(canvas, range.getLowNote(), yOf(low - 0.5f), paint.getTextSize());
        // The trace: the newest voice at the right edge, older ones further left.
        if (voices.isEmpty()) {
            return;
        }
        long newest = voices.getLast().getCurrentTimeMs();
        float radius = paint.getTextSize() / 4;
        for (VoiceInMs voice : voices) {
            if (voice.getVbNoteHz() <= 0) {
                continue;
            }
            float midi = (float) (69 + 12 * Math.log(voice.getVbNoteHz() / 440.0) / Math.log(2));
            boolean inRange = Math.round(midi) >= low && Math.round(midi) <= high;
            paint.setColor(inRange ? 0xFF1565C0 : 0xFFE65100);
            float x = labelWidth + (width - labelWidth) * (1 - (newest - voice.getCurrentTimeMs()) / (float) TRACE_MS);
            canvas.drawCircle(x, yOf(midi), radius, paint);
        }
    }

    private void drawBoundary(Canvas canvas, NoteSign note, float y, float textOffset) {
        canvas.drawLine(labelWidth, y, getWidth(), y, paint);
        String name = note.fullName();
        canvas.drawText(name, getWidth() - paint.measureText(name), y + textOffset, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The boundary on the finger's side of the middle of the band is dragged.
                float middle = (yOf(range.getLowNote().getMidi()) + yOf(range.getHighNote().getMidi())) / 2;
                dragged = event.getY() < middle ? UserSetNoteEvent.Type.HIGH : UserSetNoteEvent.Type.LOW;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveBoundary(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    moveBoundary(event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the dragged boundary to the note at y, never past the other boundary. */
    private void moveBoundary(float y) {
        int midi = Math.max(lowestMidi, Math.min(highestMidi, Math.round(midiAt(y))));
        NoteSign note;
        if (dragged == UserSetNoteEvent.Type.HIGH) {
            note = NoteSign.fromMidiNumber(Math.max(midi, range.getLowNote().getMidi()));
            if (note == range.getHighNote()) {
                return;
            }
            range.setHighNote(note);
        } else {
            note = NoteSign.fromMidiNumber(Math.min(midi, range.getHighNote().getMidi()));
            if (note == range.getLowNote()) {
                return;
            }
            range.setLowNote(note);
        }
        invalidate();
        EventBus.getDefault().postSticky(new VocalRangeChangedMessageEvent(new VbVocalRange(range)));
        EventBus.getDefault().postSticky(new UserSetNoteEvent(dragged, note));
    }
}
