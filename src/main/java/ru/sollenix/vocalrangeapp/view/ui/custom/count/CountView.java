/*
 * A text view that shows an integer count, with centring set once in the constructor.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.count;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a card's number, centred.
 */
public class CountView extends AppCompatTextView {

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void changeCount(int count) {
        // String.valueOf turns 7 into "7", replacing whatever text was shown before.
        setText(String.valueOf(count));
    }
}
