/*
 * Derives drawing positions for the range view from the canvas size and keeps the scale between
 * startY and endY. Each division is an integer division on the pixel size, widened to float
 * afterwards.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.custom;

import android.graphics.Canvas;

class CoordinateUtil {

    static float startX(Canvas canvas) {
        return canvas.getWidth() / 3;
    }

    static float startY(Canvas canvas) {
        return canvas.getHeight() / 2;
    }

    /**
     * For a height of 1200, startY is 600 and endY is 600 + 400 = 1000.
     */
    static float endY(Canvas canvas) {
        return startY(canvas) + canvas.getHeight() / 3;
    }

    static float vocalTypeMarginX(Canvas canvas) {
        return canvas.getWidth() / 11;
    }

    static float highNoteMarginY(Canvas canvas) {
        return canvas.getHeight() / 24;
    }

    static float lowNoteMarginY(Canvas canvas) {
        return canvas.getHeight() / 28;
    }

    static float noteSignMarginX(Canvas canvas) {
        return canvas.getWidth() / 8;
    }

    /**
     * Moves the position up by height/24 but never above startY; lowNoteY mirrors this downward
     * and caps it at endY.
     */
    static float highNoteY(Canvas canvas, float voiceListCorrectBetween) {
        return voiceListCorrectBetween - highNoteMarginY(canvas) < startY(canvas) ? startY(canvas) :
                voiceListCorrectBetween - highNoteMarginY(canvas);
    }

    static float lowNoteY(Canvas canvas, float voiceListCorrectBetween) {
        return voiceListCorrectBetween + lowNoteMarginY(canvas) > endY(canvas) ? endY(canvas) :
                voiceListCorrectBetween + lowNoteMarginY(canvas);
    }

    /**
     * Height used for spreading items. With a height of 1200, a zero margin gives 600 - 171 = 429
     * and any other margin gives 600 - 133 = 467.
     */
    static int betweenSpaceY(Canvas canvas, float voiceListMarginVertical) {
        return (int) (startY(canvas) - (voiceListMarginVertical == 0 ? canvas.getHeight() / 7 :
                canvas.getHeight() / 9));
    }
}
