package ru.sollenix.vocalrangeapp.view.ui.custom.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The analyze sheet's behaviour, set on the sheet in the layout. Being a vpbs
 * ViewPagerBottomSheetBehavior, it is the one BottomSheetUtils.setupViewPager finds, so the sheet
 * follows the scrolling child of the page shown.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior<V> {

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws IllegalArgumentException when the view is not a CoordinatorLayout child with this
     * behaviour.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
