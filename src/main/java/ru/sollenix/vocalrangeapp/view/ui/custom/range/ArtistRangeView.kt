/*
 * Draws one artist's vocal range as a bar across MAX_RECT_NUMBER equal blocks: a six-block rect
 * labelled with the low note, striped blocks for the notes between, a six-block rect labelled with
 * the high note, and the name on the freer side. The block counts are fixed from midi values at
 * construction. Block width and text baseline come from the current size through a pre-draw
 * listener, and draw steps that change the shared paints restore them.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.range

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import ru.sollenix.vocaberry.domain.C
import ru.sollenix.vocaberry.domain.music.NoteSign
import ru.sollenix.vocalrangeapp.R
import ru.sollenix.vocalrangeapp.view.model.artists.Artist

/**
 * Construction throws RuntimeException when the type is neither USER nor PERFORMER, or when a
 * PERFORMER is neither MALE nor FEMALE, since initPaints has no color for them.
 */
@SuppressLint("ViewConstructor")
class ArtistRangeView(context: Context, private val artist: Artist) : View(context) {

    private val performerPaint = Paint()
    private val textPaint = Paint()
    /**
     * Counts in blocks: free blocks before the low sign rect, blocks between the notes, and free
     * blocks after the high sign rect.
     */
    private var indentInBlocksLeft: Int = 0
    private var numberOfRectangles: Int = 0
    private var indentInBlocksRight: Int = 0
    /**
     * Pixel values that stay zero until the first pre-draw.
     */
    private var widthOfOneRectangle: Float = 0.toFloat()
    private var textY: Float = 0.toFloat()
    /**
     * One RectF is shared by every draw step, so each step sets all four edges before drawing.
     */
    private val rect = RectF()

    private val lowNoteTextWidth: Float

    private val highNoteTextWidth: Float

    private val name: String

    private val performerNameTextWidth: Float

    init {
        // The three counts sum to H_7.midi - C_1.midi, which is MAX_RECT_NUMBER minus the twelve
        // sign-rect blocks, so the bar spans the width exactly.
        this.numberOfRectangles = artist.highNote.midi - artist.lowNote.midi
        this.indentInBlocksLeft = artist.lowNote.midi - NoteSign.C_1.midi
        this.indentInBlocksRight = NoteSign.H_7.midi - artist.highNote.midi
        // Paints must be ready before the measureText calls below, because text width depends on
        // typeface and size.
        initPaints()
        tag = TAG
        lowNoteTextWidth = textPaint.measureText(artist.lowNote.fullName())
        highNoteTextWidth = textPaint.measureText(artist.highNote.fullName())
        // Falls back to the band when name is null.
        name = artist.name ?: artist.band
        performerNameTextWidth = textPaint.measureText(name)
    }

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { calculateConstantsAndInvalidate() }

    /**
     * The pre-draw listener is on the window's tree observer only while the view is attached, so a
     * removed view is let go.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private fun initPaints() {
        performerPaint.style = Paint.Style.FILL
        performerPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.colorWordLeftText)
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = context.resources.getDimension(R.dimen.performers_range_text)

        when (artist.artistType) {
            Artist.Type.USER -> {
                performerPaint.color = ContextCompat.getColor(context, R.color.colorUser)
                textPaint.color = ContextCompat.getColor(context, R.color.colorBlack)
            }
            Artist.Type.PERFORMER -> {
                textPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
                when (artist.gender) {
                    Artist.Gender.MALE ->
                        performerPaint.color =
                            ContextCompat.getColor(context, R.color.colorMalePerformer)
                    Artist.Gender.FEMALE ->
                        performerPaint.color =
                            ContextCompat.getColor(context, R.color.colorFemalePerformer)
                    else -> throw RuntimeException("You need to set gender on artist!")
                }
            }
            else -> throw RuntimeException("You need to set type on artist!")
        }
    }

    private fun calculateConstantsAndInvalidate(): Boolean {
        // For example, a 600px width over 100 blocks gives 6px per block.
        widthOfOneRectangle = width.toFloat() / MAX_RECT_NUMBER
        // Centres text vertically: with ascent -30 and descent 8 the baseline lands 11px below
        // height / 2, and that half is an integer division.
        textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        drawLowNoteRectangle(canvas)
        drawHighNoteRectangle(canvas)
        drawRangeRectangles(canvas)
        drawPerformerName(canvas)
    }

    private fun drawPerformerName(canvas: Canvas?) {
        textPaint.textAlign = Paint.Align.LEFT
        // USER note labels are black, but the name sits on the background, so it is white for this
        // call only; the color and CENTER alignment are put back for the next frame's note labels.
        val color = textPaint.color
        if (artist.artistType == Artist.Type.USER) {
            textPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
        }
        // The name goes to the side with more free blocks, and to the right on a tie; 30 free
        // blocks on the left and 10 on the right put it on the left.
        if (indentInBlocksLeft > indentInBlocksRight) {
            drawPerformerNameOnLeftSide(canvas)
        } else {
            drawPerformerNameOnRightSide(canvas)
        }
        textPaint.color = color
        textPaint.textAlign = Paint.Align.CENTER
    }

    private fun drawPerformerNameOnLeftSide(canvas: Canvas?) {
        // With LEFT alignment, this start makes the text end PERFORMER_NAME_MARGIN px before the
        // low sign rect.
        val x = indentInBlocksLeft * widthOfOneRectangle - PERFORMER_NAME_MARGIN - performerNameTextWidth
        canvas?.drawText(name, x, textY, textPaint)
    }

    private fun drawPerformerNameOnRightSide(canvas: Canvas?) {
        val x = (MAX_RECT_NUMBER - indentInBlocksRight) * widthOfOneRectangle + PERFORMER_NAME_MARGIN
        canvas?.drawText(name, x, textY, textPaint)
    }

    private fun drawLowNoteRectangle(canvas: Canvas?) {
        setLeftRoundRectCoordinates()
        canvas?.drawRoundRect(
            rect,
            C.RANGE.RECTANGLE_CORNER_RADIUS,
            C.RANGE.RECTANGLE_CORNER_RADIUS,
            performerPaint
        )
        // The round rect gives the left corners; this square over every block but the first covers
        // the right ones, so only the outer side stays rounded.
        setLeftRectCoordinates()
        canvas?.drawRect(rect, performerPaint)
        drawLowNoteText(canvas)
    }

    private fun drawHighNoteRectangle(canvas: Canvas?) {
        setRightRoundRectCoordinates()
        canvas?.drawRoundRect(
            rect,
            C.RANGE.RECTANGLE_CORNER_RADIUS,
            C.RANGE.RECTANGLE_CORNER_RADIUS,
            performerPaint
        )
        // Mirrors the low rect: the square leaves out the last block, so only the right corners
        // stay rounded.
        setRightRectCoordinates()
        canvas?.drawRect(rect, performerPaint)
        drawHighNoteText(canvas)

    }

    private fun drawRangeRectangles(canvas: Canvas?) {
        val start = indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT
        // Offsets 1, 3, 5... from start are filled and even offsets stay as gaps. The high sign
        // rect begins at offset numberOfRectangles, so for an odd count the last stripe falls
        // under it in the same color.
        for (currentBlock in 1..numberOfRectangles step 2) {
            drawCurrentRangeRect(start + currentBlock, height.toFloat(), canvas)
        }
        // For an even count the last stripe, at offset count - 1, touches the high sign rect;
        // count 4 fills offsets 1 and 3, and offset 4 is the sign rect, so a separator is needed.
        if (numberOfRectangles % 2 == 0) {
            drawLastRectIfNeeded(canvas)
        }
    }

    private fun drawLastRectIfNeeded(canvas: Canvas?) {

        val color = performerPaint.color
        performerPaint.color = ContextCompat.getColor(context, R.color.colorBackgroundBlack)

        // A 2px strip in the background color at the high sign rect's left edge.
        rect.set(
            ((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT + numberOfRectangles) * widthOfOneRectangle),
            height.toFloat(),
            ((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT + numberOfRectangles) * widthOfOneRectangle) + 2,
            0F
        )
        canvas?.drawRect(rect, performerPaint)
        performerPaint.color = color
    }

    private fun drawCurrentRangeRect(currentBlock: Int, height: Float, canvas: Canvas?) {
        rect.set(
            ((currentBlock) * widthOfOneRectangle),
            height,
            ((currentBlock + 1) * widthOfOneRectangle),
            0F
        )
        canvas?.drawRect(rect, performerPaint)
    }

    private fun drawLowNoteText(canvas: Canvas?) {
        val x = calculateXForLowNoteText()
        canvas?.drawText(artist.lowNote.fullName(), x, textY, textPaint)
    }

    private fun drawHighNoteText(canvas: Canvas?) {
        val x = calculateXForHighNoteText()
        canvas?.drawText(artist.highNote.fullName(), x, textY, textPaint)
    }

    /**
     * This reduces to the midpoint of the left sign rect, (startXLowNoteRect + finishXLowNoteRect)
     * / 2. The width terms cancel, and CENTER alignment does the rest.
     */
    private fun calculateXForLowNoteText(): Float {
        val startXLowNoteRect = indentInBlocksLeft * widthOfOneRectangle
        val finishXLowNoteRect = (indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle

        return (startXLowNoteRect + ((finishXLowNoteRect - startXLowNoteRect - lowNoteTextWidth) / 2) + (lowNoteTextWidth / 2))
    }

    private fun calculateXForHighNoteText(): Float {
        val startXHighNoteRect = (MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle
        val finishXHighNoteRect = (MAX_RECT_NUMBER - indentInBlocksRight).toFloat() * widthOfOneRectangle

        return (startXHighNoteRect + ((finishXHighNoteRect - startXHighNoteRect - highNoteTextWidth) / 2) + (highNoteTextWidth / 2))
    }

    private fun setLeftRoundRectCoordinates() {
        rect.set(
            (indentInBlocksLeft * widthOfOneRectangle),
            height.toFloat(),
            ((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle),
            0F
        )
    }

    private fun setLeftRectCoordinates() {
        rect.set(
            ((indentInBlocksLeft + 1) * widthOfOneRectangle),
            height.toFloat(),
            ((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle),
            0F
        )
    }

    private fun setRightRoundRectCoordinates() {
        rect.set(
            ((MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle),
            height.toFloat(),
            ((MAX_RECT_NUMBER - indentInBlocksRight) * widthOfOneRectangle),
            0F
        )
    }

    private fun setRightRectCoordinates() {
        rect.set(
            (MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle,
            height.toFloat(),
            (MAX_RECT_NUMBER - indentInBlocksRight - 1) * widthOfOneRectangle,
            0F
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {

        /**
         * Set as the tag in init, so the adapter can find this view with findViewWithTag.
         */
        const val TAG = "ARTIST_RANGE_VIEW_TAG"

        /**
         * The blocks from C_1 to H_7 plus twelve, for the two six-block sign rects.
         */
        val MAX_RECT_NUMBER = NoteSign.H_7.midi - NoteSign.C_1.midi + 12

        const val RECT_NUMBER_IN_SIGN_RECT = 6

        /**
         * Used as raw pixels, with no density scaling.
         */
        const val PERFORMER_NAME_MARGIN = 8
    }
}
