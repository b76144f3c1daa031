/*
 * Defines three card styles, each with a gradient angle, two color resource IDs and two offset
 * stops; the color and offset arrays pair up by index.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import ru.sollenix.vocalrangeapp.R;

public enum  MainCard {
    TYPE_OF_VOICE(160.69f, new int[]{R.color.colorTypeOfVoiceStart, R.color.colorTypeOfVoiceEnd}, new float[]{0.17f, 0.98f}),
    RANGE(158.39f, new int[]{R.color.colorRangeStart, R.color.colorRangeEnd}, new float[]{0.18f, 0.95f}),
    DIFFERENCE(163.2f, new int[]{R.color.colorDifferenceStart, R.color.colorDifferenceEnd}, new float[]{0.15f, 0.93f});

    private final float gradientAngle;
    private final int[] colorRes;
    private final float[] offsets;

    MainCard(float gradientAngle, int[] colorRes, float[] offsets) {
        this.gradientAngle = gradientAngle;
        this.colorRes = colorRes;
        this.offsets = offsets;
    }

    public float getGradientAngle() {
        return gradientAngle;
    }

    /**
     * The array itself is returned, so changes made by a caller affect every user of this
     * constant.
     */
    public int[] getColorRes() {
        return colorRes;
    }

    public float[] getOffsets() {
        return offsets;
    }
}
