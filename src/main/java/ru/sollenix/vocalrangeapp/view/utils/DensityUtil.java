package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.util.TypedValue;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;

/**
 * Converts between dp and px using the display metrics of the injected Context.
 */
public class DensityUtil {

    @Inject
    Context context;

    /**
     * The Context is injected here, so the application component must exist before construction.
     */
    public DensityUtil() {
        App.instance().getApplicationComponent().inject(this);
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A float value to represent px equivalent to dp depending on device density
     */
    public Float convertDpToPixels(float dp) {
        // At density 2.0, 150 dp gives 300.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px A value in px (pixels) unit. Which we need to convert into dp
     * @return A float value to represent dp equivalent to px value
     */
    public Float convertPixelsToDp(float px) {
        // Inverse of convertDpToPixels: 300 px at density 2.0 gives 150.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }


    private Float getDimension(int resId) {
        return context.getResources().getDimension(resId);
    }

    /**
     * getDimension already converts the resource's unit to pixels.
     */
    public float getDimensionInPx(int resId) {
        return getDimension(resId);
    }

    /**
     * Argument order is height, width, reqWidth, reqHeight. Returns 1 when the image already fits.
     * Example: 2000x1000 with reqHeight 200 and reqWidth 100 returns 8, which gives 250x125.
     */
    public int calculateInSampleSize(int height, int width, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
