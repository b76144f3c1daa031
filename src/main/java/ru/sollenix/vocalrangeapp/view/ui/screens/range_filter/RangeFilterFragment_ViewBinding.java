/*
 * Fills the fragment's rangeFilterRv from the given view hierarchy and clears it again on unbind.
 * The constructor requires a view with id rangeFilterRv of type RecyclerView. unbind nulls its own
 * target first, so a second call throws IllegalStateException.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class RangeFilterFragment_ViewBinding implements Unbinder {
    private RangeFilterFragment target;

    public RangeFilterFragment_ViewBinding(RangeFilterFragment target, View source) {
        this.target = target;

        target.rangeFilterRv = Utils.findRequiredViewAsType(source, R.id.rangeFilterRv, "field 'rangeFilterRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RangeFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rangeFilterRv = null;
    }
}
