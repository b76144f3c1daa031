/*
 * A horizontal row of an arrow image and a text view, both built in code rather than taken from
 * XML children. setDifference sets the text, then picks the arrow image, the arrow's visibility
 * and the text colour from the DifferenceType.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.difference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.utils.DifferenceType;

/**
 * A difference value with a mark of its direction: a yellow up arrow for HIGHER, a red down arrow
 * for LOWER, and no arrow in grey for NONE.
 */
public class DifferenceLayout extends LinearLayout {

    private final AppCompatImageView ivArrow;
    private final AppCompatTextView tvDifference;

    public DifferenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ivArrow = new AppCompatImageView(context);
        tvDifference = new AppCompatTextView(context);
        // The arrow is added first, so it sits to the left of the text.
        addView(ivArrow);
        addView(tvDifference);
    }

    /**
     * type must not be null: a switch on a null enum throws NullPointerException. The text is set
     * before the switch, so it changes whichever branch runs.
     */
    public void setDifference(DifferenceType type, String difference) {
        tvDifference.setText(difference);
        switch (type) {
            case HIGHER:
                // Visibility is set again on each call because an earlier NONE call may have
                // hidden the arrow.
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_yellow_arrow_up);
                tvDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.colorUser));
                break;
            case LOWER:
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_red_arrow_down);
                tvDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFemalePerformer));
                break;
            // Every type other than HIGHER or LOWER lands here. GONE, unlike INVISIBLE, gives the
            // arrow's space to the text.
            default:
                ivArrow.setVisibility(View.GONE);
                tvDifference.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
                break;
        }
    }
}
