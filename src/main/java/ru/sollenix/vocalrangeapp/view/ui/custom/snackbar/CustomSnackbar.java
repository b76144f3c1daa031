/*
 * Shows a long-lasting Material snackbar anchored to a given view and restyles it with an app
 * font, an app background color and black message text. A null view or null text makes the call do
 * nothing.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.snackbar;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;

import ru.sollenix.vocalrangeapp.R;

public class CustomSnackbar {

    /**
     * Colors and font are resolved through the anchor view's own context. All styling is applied
     * before show(), so the snackbar is styled from its first appearance.
     */
    public static void show(View view, String text) {
        if (view == null || text == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        Typeface typeface = ResourcesCompat.getFont(view.getContext(), R.font.roboto_medium);
        // The color is set on the snackbar's root view, which replaces its default background.
        sbView.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorCurrentTick));
        // The assignment and the setters below assume the snackbar layout still has a TextView
        // under this id; otherwise this throws.
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorBlack));
        textView.setTypeface(typeface);
        snackbar.show();
    }
}
