// Stand-in for com.gc.materialdesign.views.ButtonFlat (navasmdc MaterialDesign, not served): a flat
// button that shows its android:text, in the accent colour when enabled and grey when not.
package com.gc.materialdesign.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Lays the text out as one centred bold TextView. Instead of the library's own ripple drawn on
 * touch, it uses the theme's selectableItemBackground, set only when the layout gave no
 * background.
 */
public class ButtonFlat extends FrameLayout {

    private final TextView textView;

    public ButtonFlat(Context context) {
        this(context, null);
    }

    public ButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.text, android.R.attr.selectableItemBackground, android.R.attr.colorAccent});
        CharSequence text = a.getText(0);
        if (getBackground() == null) {
            setBackground(a.getDrawable(1));
        }
        int accent = a.getColor(2, Color.DKGRAY);
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setText(text);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {}},
                new int[]{Color.GRAY, accent}));
        textView.setGravity(Gravity.CENTER);
        // The text takes the button's enabled state, so a disabled button shows grey text.
        textView.setDuplicateParentStateEnabled(true);
        textView.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight((int) (36 * density));
        setClickable(true);
        setFocusable(true);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }
}
