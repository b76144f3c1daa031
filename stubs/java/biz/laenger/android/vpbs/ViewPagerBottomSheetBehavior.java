// Stand-in for biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior (vpbs, not served): a
// BottomSheetBehavior whose sheet scrolls with the scrolling child of the page its ViewPager shows,
// not with the first scrolling child of any page.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private WeakReference<ViewPager> viewPagerRef;
    private WeakReference<V> sheetRef;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setViewPager(ViewPager viewPager) {
        viewPagerRef = new WeakReference<>(viewPager);
    }

    /**
     * BottomSheetBehavior takes its scrolling child at layout. The pages that are not shown have
     * nested scrolling turned off meanwhile, so the child it takes is in the page shown.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        ViewPager viewPager = viewPagerRef == null ? null : viewPagerRef.get();
        List<View> turnedOff = new ArrayList<>();
        if (viewPager != null) {
            View shown = shownPage(viewPager);
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View page = viewPager.getChildAt(i);
                if (page != shown) {
                    turnOffNestedScrolling(page, turnedOff);
                }
            }
        }
        try {
            return super.onLayoutChild(parent, child, layoutDirection);
        } finally {
            for (View view : turnedOff) {
                ViewCompat.setNestedScrollingEnabled(view, true);
            }
        }
    }

    /** Takes the scrolling child again, from the page the ViewPager shows now. */
    public void invalidateScrollingChild() {
        V sheet = sheetRef == null ? null : sheetRef.get();
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    /** The page that lies under the middle of the ViewPager at its current scroll. */
    private static View shownPage(ViewPager viewPager) {
        int middle = viewPager.getScrollX() + viewPager.getPaddingLeft()
                + (viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight()) / 2;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor
                    && page.getLeft() <= middle && middle < page.getRight()) {
                return page;
            }
        }
        return null;
    }

    private static void turnOffNestedScrolling(View view, List<View> turnedOff) {
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            turnedOff.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                turnOffNestedScrolling(group.getChildAt(i), turnedOff);
            }
        }
    }
}
