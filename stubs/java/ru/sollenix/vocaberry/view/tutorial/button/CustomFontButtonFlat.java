// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.tutorial.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFlat;

/**
 * A ButtonFlat whose text is drawn in the app's font, assets/fonts/roboto_medium.ttf.
 */
public class CustomFontButtonFlat extends ButtonFlat {

    private Typeface font;

    public CustomFontButtonFlat(Context context) {
        this(context, null);
    }

    public CustomFontButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        font = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
        applyFont(this);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        // ButtonFlat's constructor may call setText before the font is loaded.
        if (font != null) {
            applyFont(this);
        }
    }

    /** Sets the font on every TextView in this button, whichever child holds the text. */
    private void applyFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i));
            }
        }
    }
}
