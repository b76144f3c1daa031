/*
 * Resolves color and drawable resource IDs against the injected Context through ContextCompat,
 * which covers the API-level differences in these lookups.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;

public class ResourcesUtils {

    @Inject
    Context context;

    public ResourcesUtils() {
        App.instance().getApplicationComponent().inject(this);
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Each ID is converted in order, so the output index matches the input index; no arguments
     * give an empty array.
     */
    public int[] getColors(int... colorRes) {
        int[] colors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            colors[i] = ContextCompat.getColor(context, colorRes[i]);
        }
        return colors;
    }
}
