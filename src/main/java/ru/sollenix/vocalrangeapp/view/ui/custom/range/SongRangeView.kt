/*
 * Draws one song's vocal range as a horizontal strip on a grid of MAX_RECT_NUMBER equal blocks
 * across the view's width, one block per MIDI step from NoteSign.C_1 to NoteSign.H_7 plus twelve
 * for the note labels. A six-block rounded rectangle labelled with the low note sits at the low
 * note's offset, and a matching one for the high note follows the range. Alternate blocks between
 * them are filled to form stripes, and the song name goes beside the strip on the wider empty
 * side. A pre-draw listener, registered while the view is attached, refreshes the block width and
 * text baseline that onDraw reads. The fill and text paints are shared, so steps that change their
 * colour or alignment restore it afterwards.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.range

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
import ru.sollenix.vocalrangeapp.view.model.songs.Song

class SongRangeView(context: Context, private val song: Song) : View(context) {

    private val performerPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val rect: RectF = RectF()
    private var widthOfOneRectangle: Float = 0F
    /**
     * Number of MIDI steps the song spans, one block each; for example low MIDI 60 and high MIDI
     * 72 give 12.
     */
    private var numberOfRectangles: Int = song.highNote.midi - song.lowNote.midi
    /**
     * Empty blocks to the left of the low-note rectangle, counted from NoteSign.C_1.
     */
    private var indentInBlocksLeft: Int = (song.lowNote.midi - NoteSign.C_1.midi)
    /**
     * Empty blocks to the right of the high-note rectangle, counted back from NoteSign.H_7.
     */
    private var indentInBlocksRight: Int = (NoteSign.H_7.midi - song.highNote.midi)

    // Paints must be set up before the text widths below are measured
    init {
        initPaints()
        tag = TAG
    }

    // Width and height are still 0 during construction, so the block width and text baseline
    // are recomputed just before each draw, while the view is attached, as in ArtistRangeView.
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { calculateConstantsAndInvalidate() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private val lowNoteTextWidth = textPaint.measureText(song.lowNote.fullName())
    private val highNoteTextWidth = textPaint.measureText(song.highNote.fullName())
    private val name = song.name
    private val performerNameTextWidth = textPaint.measureText(name)

    private var textY: Float = 0F

    companion object {
        const val TAG = "SONG_RANGE_VIEW_TAG"
        const val RECT_NUMBER_IN_SIGN_RECT = 6
        const val PERFORMER_NAME_MARGIN = 8
        /**
         * The extra 12 blocks hold the two six-block note rectangles, so the high-note rectangle
         * starts exactly where the range ends: MAX_RECT_NUMBER - indentInBlocksRight - 6 equals
         * indentInBlocksLeft + 6 + numberOfRectangles.
         */
        val MAX_RECT_NUMBER = NoteSign.H_7.midi - NoteSign.C_1.midi + 12
    }

    /**
     * Picks colours by artist type and, for performers, by gender; an unset type or an unset
     * performer gender throws RuntimeException during construction.
     */
    private fun initPaints() {
        performerPaint.style = Paint.Style.FILL
        performerPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(context, R.color.colorWordLeftText)
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/roboto_medium.ttf")
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = context.resources.getDimension(R.dimen.performers_range_text)
        when (song.artistType) {
            Artist.Type.USER -> {
                performerPaint.color = ContextCompat.getColor(context, R.color.colorUser)
                textPaint.color = ContextCompat.getColor(context, R.color.colorBlack)
            }
            Artist.Type.PERFORMER -> {
                textPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
                when (song.artistGender) {
                    Artist.Gender.MALE -> performerPaint.color = ContextCompat.getColor(context, R.color.colorMalePerformer)
                    Artist.Gender.FEMALE -> performerPaint.color = ContextCompat.getColor(context, R.color.colorFemalePerformer)
                    else -> throw RuntimeException("You need to set gender on artist!")
                }
            }
            else -> throw RuntimeException("You need to set type on artist!")
        }
    }


    /**
     * Splits the width into MAX_RECT_NUMBER blocks and centres the text baseline vertically:
     * height 40, ascent -12 and descent 4 give 20 + 4 = 24. height / 2 is integer division.
     * Returning true lets the draw pass go ahead.
     */
    private fun calculateConstantsAndInvalidate(): Boolean {
        widthOfOneRectangle = width.toFloat() / MAX_RECT_NUMBER
        textY = (height / 2 - (textPaint.descent() + textPaint.ascent()) / 2)
        invalidate()
        return true
    }

    /**
     * Stripes are drawn after the high-note rectangle; with an odd step count the last stripe
     * lands on that rectangle's first block in the same colour, so it does not show.
     */
    override fun onDraw(canvas: Canvas) {
        drawLowNoteRectangle(canvas)
        drawHighNoteRectangle(canvas)
        drawRangeRectangles(canvas)
        drawPerformerName(canvas)
    }

    /**
     * The name uses LEFT alignment while the note labels need CENTER, so alignment and colour on
     * the shared textPaint are restored at the end. For user artists the name is drawn white
     * beside the strip, while their note labels inside it are black.
     */
    private fun drawPerformerName(canvas: Canvas?) {
        textPaint.textAlign = Paint.Align.LEFT
        val saveColor = textPaint.color
        if (song.artistType == Artist.Type.USER) {
            textPaint.color = ContextCompat.getColor(context, R.color.colorWhite)
        }
        // Puts the name on the side with more empty blocks; on a tie it goes to the right.
        if (indentInBlocksLeft > indentInBlocksRight)
            drawPerformerNameOnLeftSide(canvas)
        else
            drawPerformerNameOnRightSide(canvas)
        textPaint.color = saveColor
        textPaint.textAlign = Paint.Align.CENTER
    }

    private fun drawPerformerNameOnLeftSide(canvas: Canvas?) {
        // With left-aligned text, the start is the low-note rectangle's left edge minus
        // PERFORMER_NAME_MARGIN minus the measured name width, so the text ends just before the
        // strip.
        val startDrawingPoint = (indentInBlocksLeft) * widthOfOneRectangle - PERFORMER_NAME_MARGIN - performerNameTextWidth
        canvas?.drawText(name, startDrawingPoint, textY, textPaint)
    }

    private fun drawPerformerNameOnRightSide(canvas: Canvas?) {
        // Starts PERFORMER_NAME_MARGIN pixels past the high-note rectangle's right edge.
        val startDrawingPoint = (MAX_RECT_NUMBER - indentInBlocksRight) * widthOfOneRectangle + PERFORMER_NAME_MARGIN
        canvas?.drawText(name, startDrawingPoint, textY, textPaint)
    }

    /**
     * The plain rectangle runs from one block in to the right edge and covers the rounded right
     * corners, so only the left corners stay rounded and the rectangle joins the stripes flat.
     */
    private fun drawLowNoteRectangle(canvas: Canvas?) {
        setLeftRoundRectCoordinates()
        canvas?.drawRoundRect(rect,
                C.RANGE.RECTANGLE_CORNER_RADIUS, C.RANGE.RECTANGLE_CORNER_RADIUS, performerPaint)
        setLeftRectCoordinates()
        canvas?.drawRect(rect, performerPaint)
        drawLowNoteText(canvas)
    }

    /**
     * The plain rectangle stops one block short of the right edge, so it squares the left corners
     * where the range joins and keeps the right corners rounded.
     */
    private fun drawHighNoteRectangle(canvas: Canvas?) {
        setRightRoundRectCoordinates()
        canvas?.drawRoundRect(rect,
                C.RANGE.RECTANGLE_CORNER_RADIUS, C.RANGE.RECTANGLE_CORNER_RADIUS, performerPaint)
        setRightRectCoordinates()
        canvas?.drawRect(rect, performerPaint)
        drawHighNoteText(canvas)
    }

    // Fills every other block between the note rectangles, giving a striped range
    private fun drawRangeRectangles(canvas: Canvas?) {
        // First block after the low-note rectangle; stripes use odd offsets from it up to
        // numberOfRectangles, so offset 0 stays empty.
        val currentBlock = RECT_NUMBER_IN_SIGN_RECT + indentInBlocksLeft
        for (i in 1..numberOfRectangles step 2) {
            drawCurrentRangeRect(currentBlock + i, height.toFloat(), canvas)
        }
        // With an even count the last stripe ends flush against the high-note rectangle, so a
        // divider is drawn there: 4 steps fill offsets 1 and 3, and the latter ends at offset 4,
        // where the high rectangle starts.
        if (numberOfRectangles % 2 == 0) {
            drawLastRectIfNeeded(canvas)
        }
    }

    private fun drawLastRectIfNeeded(canvas: Canvas?) {
        val performerColor = performerPaint.color
        performerPaint.color = ContextCompat.getColor(context, R.color.colorBackgroundBlack)
        // A 2-pixel bar in the background colour at the high-note rectangle's left edge; the fill
        // colour is put back afterwards because performerPaint is shared.
        rect.set(((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT + numberOfRectangles) * widthOfOneRectangle),
                height.toFloat(), ((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT + numberOfRectangles) * widthOfOneRectangle) + 2, 0F)
        canvas?.drawRect(rect, performerPaint)
        performerPaint.color = performerColor
    }

    private fun drawCurrentRangeRect(currentBlock: Int, height: Float, canvas: Canvas?) {
        rect.set((currentBlock * widthOfOneRectangle), height, ((currentBlock + 1) * widthOfOneRectangle), 0F)
        canvas?.drawRect(rect, performerPaint)
    }

    private fun drawLowNoteText(canvas: Canvas?) {
        val startXForLowNote = calculateXForLowNoteText()
        canvas?.drawText(song.lowNote.fullName(), startXForLowNote, textY, textPaint)
    }

    private fun drawHighNoteText(canvas: Canvas?) {
        val startXForHighNote = calculateXForHighNoteText()
        canvas?.drawText(song.highNote.fullName(), startXForHighNote, textY, textPaint)
    }

    private fun calculateXForLowNoteText(): Float {
        val startXLowNoteRect = (indentInBlocksLeft) * widthOfOneRectangle
        val finishXLowNoteRect = (indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle
        // Returns the rectangle's centre x, since the text is CENTER-aligned: start 10, finish 70
        // and width 20 give 10 + 20 + 10 = 40.
        return (startXLowNoteRect) + ((finishXLowNoteRect) - startXLowNoteRect - (lowNoteTextWidth)) / 2 + (lowNoteTextWidth / 2)
    }

    private fun calculateXForHighNoteText(): Float {
        // Same six-block span as setRightRoundRectCoordinates; the result is again the span's
        // centre x.
        val startXHighNoteRect = (MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle
        val finishXHighNoteRect = (MAX_RECT_NUMBER - indentInBlocksRight) * widthOfOneRectangle
        return (startXHighNoteRect) + (finishXHighNoteRect - startXHighNoteRect - highNoteTextWidth) / 2 + (highNoteTextWidth / 2)
    }

    private fun setLeftRoundRectCoordinates() {
        rect.set((indentInBlocksLeft * widthOfOneRectangle),
                height.toFloat(),
                (((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle)),
                0F)
    }

    private fun setLeftRectCoordinates() {
        rect.set(((indentInBlocksLeft + 1) * widthOfOneRectangle),
                height.toFloat(),
                (((indentInBlocksLeft + RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle)),
                0F)
    }

    private fun setRightRoundRectCoordinates() {
        rect.set(((MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle),
                height.toFloat(),
                ((MAX_RECT_NUMBER - indentInBlocksRight) * widthOfOneRectangle),
                0F)
    }

    private fun setRightRectCoordinates() {
        rect.set(((MAX_RECT_NUMBER - indentInBlocksRight - RECT_NUMBER_IN_SIGN_RECT) * widthOfOneRectangle),
                height.toFloat(),
                ((MAX_RECT_NUMBER - indentInBlocksRight - 1) * widthOfOneRectangle),
                0F)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
