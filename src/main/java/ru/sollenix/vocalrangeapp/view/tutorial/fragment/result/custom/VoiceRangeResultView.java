/*
 * Draws a vocal range as a vertical scale in the lower part of the canvas, at x = startX between
 * CoordinateUtil's startY and endY. Solid lines run from startY to the high note and from the low
 * note to endY, with a dashed line between the notes. It adds dots at both ends, voice type labels
 * to the right and the two note names to the left. Every y comes from yOfType, which spaces a
 * list's items evenly by index. The range comes from the rangeIdx attribute at construction, then
 * from setRange or setVocalRange.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.List;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.HumanVoiceRange;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocaberry.view.DensityUtil;
import ru.sollenix.vocalrangeapp.R;

public class VoiceRangeResultView extends View {

    private Path dottedLine;

    private Paint linePaint;
    private Paint dottedLinePaint;
    private Paint borderDotPaint;
    private Paint vocalTypesPaint;
    private Paint currentVocalTypePaint;
    private Paint currentRangePaint;

    private VbVocalRange vocalRange;
    /**
     * Text size in sp; init turns it into pixels with scaledDensity, so it follows the user's font
     * scale.
     */
    private final float spTextSize = 19;
    private float noteRadius;
    /**
     * String resource ids of the voice types in HumanVoiceRange declaration order; a label's
     * position is its index here.
     */
    private List<Integer> vocalTypes;
    /**
     * Notes from C_2 to C_6 inclusive by MIDI number, in NoteSign declaration order; a note's
     * position is its index here.
     */
    private List<NoteSign> noteSigns;

    /**
     * Vertical offset in dp added to every label position; it is converted to pixels on each draw.
     */
    private static float MARGIN_DP = 10;

    public VoiceRangeResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Upper-cases the name and looks it up in HumanVoiceRange. An unknown name throws
     * IllegalArgumentException and a null name throws NullPointerException; both are caught and
     * give C_3 to C_5.
     */
    public VbVocalRange fromString(String rangeName) {
        try {
            NoteRange noteRange = HumanVoiceRange.valueOf(rangeName.toUpperCase()).getNoteRange();
            return new VbVocalRange(noteRange.low(), noteRange.high());
        } catch (RuntimeException ex) {
            Log.e(".VocalRangeResultView", ex.toString());
            return new VbVocalRange(NoteSign.C_3, NoteSign.C_5);
        }
    }

    public void setRange(String rangeName) {
        setVocalRange(fromString(rangeName));
    }

    public VbVocalRange getVocalRange() {
        return vocalRange;
    }

    /**
     * invalidate schedules onDraw with the new range, and requestLayout asks for a new measure
     * pass.
     */
    public void setVocalRange(VbVocalRange vocalRange) {
        this.vocalRange = vocalRange;
        invalidate();
        requestLayout();
    }

    /**
     * The order decides what lies on top: the border dots cover the line ends, the highlighted
     * voice type is drawn over its gray label, and the note circles and names come last.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawLine(canvas);
        drawBorderDots(canvas);
        drawVocalTypes(canvas);
        drawCurrentVocalType(canvas);
        drawCurrentRange(canvas);
    }

    private void init(Context context, AttributeSet attrs) {
        initAttrs(context, attrs);
        // Set up the paints
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.colorTextOnVocalRange));
        linePaint.setStrokeWidth(5.0f);

        dottedLine = new Path();
        dottedLinePaint = new Paint();
        dottedLinePaint.setStyle(Paint.Style.STROKE);
        dottedLinePaint.setStrokeWidth(5.0f);
        dottedLinePaint.setColor(context.getResources().getColor(R.color.colorCurrentTick));
        // Dashes of 5 px followed by gaps of 10 px, starting 10 px into the pattern.
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 10f));

        borderDotPaint = new Paint();
        borderDotPaint.setColor(context.getResources().getColor(R.color.colorWhite));

        float textSizePx = context.getResources().getDisplayMetrics().scaledDensity * spTextSize;
        vocalTypesPaint = new Paint();
        vocalTypesPaint.setColor(context.getResources().getColor(R.color.colorGray));
        vocalTypesPaint.setTextSize(textSizePx);

        currentVocalTypePaint = new Paint();
        currentVocalTypePaint.setColor(context.getResources().getColor(R.color.colorCurrentTick));
        currentVocalTypePaint.setTextSize(textSizePx);

        currentRangePaint = new Paint();
        currentRangePaint.setColor(context.getResources().getColor(R.color.colorCurrentTick));
        currentRangePaint.setTextSize(textSizePx);

        noteRadius = DensityUtil.dip2px2(context, 4);

        vocalTypes = Stream.of(HumanVoiceRange.values()).map(HumanVoiceRange::getStringRes).collect(Collectors.toList());
        noteSigns = Stream.of(NoteSign.values()).filter(noteSign -> noteSign.getMidi() >= NoteSign.C_2.getMidi() && noteSign.getMidi() <= NoteSign.C_6.getMidi()).collect(Collectors.toList());

        // Turns anti-aliasing on for all six paints.
        Stream.of(Arrays.asList(linePaint, dottedLinePaint, borderDotPaint, vocalTypesPaint, currentVocalTypePaint, currentRangePaint)).forEach(paint ->
                paint.setAntiAlias(true));
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Load attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.VoiceRangeResultView, 0, 0);

        int rangeIdx;
        try {
            // Reads rangeIdx and defaults to index 4. An index at or past the number of voice
            // types falls back to C_3..C_5.
            rangeIdx = a.getInteger(R.styleable.VoiceRangeResultView_rangeIdx, 4);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading fails; only the
            // int is used afterwards.
            a.recycle();
        }
        if (HumanVoiceRange.values().length > rangeIdx) {
            NoteRange noteRange = HumanVoiceRange.values()[rangeIdx].getNoteRange();
            this.vocalRange = new VbVocalRange(noteRange.low(), noteRange.high());
        } else {
            this.vocalRange = new VbVocalRange(NoteSign.C_3, NoteSign.C_5);
        }
    }

    /**
     * Leaves the span between the two notes to the dashed path, so the solid segments cover only
     * startY to the high note and the low note to endY.
     */
    private void drawLine(Canvas canvas) {
        //line
        float voiceListCorrectHighNote = yOfType(canvas, vocalRange.getHighNote(), noteSigns, 0);
        float voiceListCorrectLowNote = yOfType(canvas, vocalRange.getLowNote(), noteSigns, 0);
        canvas.drawLine(CoordinateUtil.startX(canvas), CoordinateUtil.startY(canvas), CoordinateUtil.startX(canvas), voiceListCorrectHighNote, linePaint);
        canvas.drawLine(CoordinateUtil.startX(canvas), voiceListCorrectLowNote, CoordinateUtil.startX(canvas), CoordinateUtil.endY(canvas), linePaint);
        // Cleared on every draw; without this the path would keep the segments of earlier frames.
        dottedLine.reset();
        dottedLine.moveTo(CoordinateUtil.startX(canvas), voiceListCorrectHighNote);
        dottedLine.lineTo(CoordinateUtil.startX(canvas), voiceListCorrectLowNote);
        canvas.drawPath(dottedLine, dottedLinePaint);
    }

    private void drawBorderDots(Canvas canvas) {
        canvas.drawCircle(CoordinateUtil.startX(canvas), CoordinateUtil.startY(canvas), noteRadius, borderDotPaint);
        canvas.drawCircle(CoordinateUtil.startX(canvas), CoordinateUtil.endY(canvas), noteRadius, borderDotPaint);
    }

    /**
     * Each label is placed by its index in vocalTypes, shifted down by the margin and set width/11
     * to the right of the line.
     */
    private void drawVocalTypes(Canvas canvas) {
        float voiceListMarginVertical = DensityUtil.dip2px2(getContext(), MARGIN_DP);
        Stream.of(vocalTypes)
                .forEach(vocalTypeRes -> {
                    float voiceListCorrectBetween = yOfType(canvas, vocalTypeRes, vocalTypes, voiceListMarginVertical);
                    canvas.drawText(String.valueOf(getContext().getResources().getText(vocalTypeRes)),
                            CoordinateUtil.startX(canvas) + CoordinateUtil.vocalTypeMarginX(canvas),
                            voiceListCorrectBetween, vocalTypesPaint);
                });
    }

    private void drawCurrentVocalType(Canvas canvas) {
        float voiceListMarginVertical = DensityUtil.dip2px2(getContext(), MARGIN_DP);
        // The current voice type is found by its string id in vocalTypes, so it lands on its gray
        // label and repaints it in the highlight color.
        float voiceListCorrectBetween = yOfType(canvas, vocalRange.humanRangeTextIndicatorRes(), vocalTypes, voiceListMarginVertical);
        canvas.drawText(String.valueOf(getContext().getResources().getText(vocalRange.humanRangeTextIndicatorRes())),
                CoordinateUtil.startX(canvas) + CoordinateUtil.vocalTypeMarginX(canvas), voiceListCorrectBetween, currentVocalTypePaint);
    }

    /**
     * Uses the same note positions as drawLine, so the circles sit where the solid and dashed
     * segments meet.
     */
    private void drawCurrentRange(Canvas canvas) {
        //highNote
        float voiceListHighNote = yOfType(canvas, vocalRange.getHighNote(), noteSigns, 0);
        drawNote(canvas, vocalRange.getHighNote(), voiceListHighNote);
        //lowNote
        float voiceListLowNote = yOfType(canvas, vocalRange.getLowNote(), noteSigns, 0);
        drawNote(canvas, vocalRange.getLowNote(), voiceListLowNote);
    }

    private void drawNote(Canvas canvas, NoteSign note, float noteY) {
        canvas.drawCircle(CoordinateUtil.startX(canvas), noteY, noteRadius, currentRangePaint);
        // The note name's baseline is at the note's y, width/8 to the left of the line.
        canvas.drawText(note.fullName(), CoordinateUtil.startX(canvas) - CoordinateUtil.noteSignMarginX(canvas), noteY, currentRangePaint);
    }

    /**
     * Position = index × (betweenSpaceY / list size) + margin + startY, clamped to [startY, endY].
     * With a height of 1200, a margin of 0 and ten items, the step is 429 / 10 = 42.9, so index 3
     * lands at 600 + 128.7 = 728.7. An item missing from the list has index -1; when the margin is
     * under one step that falls above startY and is clamped to startY.
     */
    private <T> float yOfType(Canvas canvas, T item, List<T> list, float voiceListMarginVertical) {
        float v = list.indexOf(item) * getBetweenByY(CoordinateUtil.betweenSpaceY(canvas, voiceListMarginVertical), list.size(), voiceListMarginVertical)
                + voiceListMarginVertical + CoordinateUtil.startY(canvas);
        return v > CoordinateUtil.endY(canvas) ? CoordinateUtil.endY(canvas) :
                v < CoordinateUtil.startY(canvas) ? CoordinateUtil.startY(canvas) : v;
    }

    /**
     * Spacing per item: bound divided by the item count.
     */
    private float getBetweenByY(int bound, int size, float voiceListMarginVertical) {
        return (float) bound / (float) (size);
    }
}
