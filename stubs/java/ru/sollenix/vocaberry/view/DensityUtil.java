// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view;

import android.content.Context;

/**
 * Converts dp to px with the display density of the given Context.
 */
public class DensityUtil {

    public static float dip2px2(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
