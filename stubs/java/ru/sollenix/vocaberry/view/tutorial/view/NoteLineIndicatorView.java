// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.tutorial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.view.DensityUtil;

/**
 * Draws its adapter's timeline: the initial note as a gray line, the notes sung since then from
 * left to right (high notes at the top), and the extreme note held so far as a green line.
 */
public class NoteLineIndicatorView extends View {

    /** Sung notes get this many slots across the width until there are more of them. */
    private static final int MIN_SLOTS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float labelWidth;
    private NoteTimelineAdapter adapter;
    private int lowestMidi;
    private int highestMidi;

    public NoteLineIndicatorView(Context context) {
        this(context, null);
    }

    public NoteLineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtil.dip2px2(context, 12));
        paint.setStrokeWidth(DensityUtil.dip2px2(context, 2));
        labelWidth = DensityUtil.dip2px2(context, 40);
    }

    public void setAdapter(NoteTimelineAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(this::invalidate);
        invalidate();
    }

    private float yOf(int midi) {
        return getHeight() * (highestMidi + 0.5f - midi) / (highestMidi - lowestMidi + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getInitialNote() == null) {
            return;
        }
        NoteSign initial = adapter.getInitialNote();
        List<NoteSign> notes = adapter.getNotes();
        // An octave around the initial note, widened to every note sung.
        lowestMidi = initial.getMidi() - 6;
        highestMidi = initial.getMidi() + 6;
        for (NoteSign note : notes) {
            lowestMidi = Math.min(lowestMidi, note.getMidi() - 1);
            highestMidi = Math.max(highestMidi, note.getMidi() + 1);
        }
        paint.setColor(Color.GRAY);
        drawNoteLine(canvas, initial);
        paint.setColor(0xFF1565C0);
        float slot = (getWidth() - labelWidth) / Math.max(MIN_SLOTS, notes.size());
        float half = paint.getStrokeWidth() * 2;
        for (int i = 0; i < notes.size(); i++) {
            float y = yOf(notes.get(i).getMidi());
            canvas.drawRect(labelWidth + i * slot, y - half, labelWidth + (i + 1) * slot, y + half, paint);
        }
        if (adapter.getHeldNote() != null) {
            paint.setColor(0xFF2E7D32);
            drawNoteLine(canvas, adapter.getHeldNote());
        }
    }

    private void drawNoteLine(Canvas canvas, NoteSign note) {
        float y = yOf(note.getMidi());
        canvas.drawLine(labelWidth, y, getWidth(), y, paint);
        canvas.drawText(note.fullName(), 0, y + paint.getTextSize() / 3, paint);
    }
}
