// Stand-in for biz.laenger.android.vpbs.BottomSheetUtils (vpbs, not served): ties a ViewPager to
// the ViewPagerBottomSheetBehavior of the bottom sheet that holds it.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /** From now on the sheet scrolls with the scrolling child of the page that is shown. */
    public static void setupViewPager(ViewPager viewPager) {
        ViewPagerBottomSheetBehavior<?> behavior = findBehavior(viewPager);
        behavior.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                behavior.invalidateScrollingChild();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A smooth scroll reaches the selected page only when it settles.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    behavior.invalidateScrollingChild();
                }
            }
        });
        behavior.invalidateScrollingChild();
    }

    private static ViewPagerBottomSheetBehavior<?> findBehavior(View view) {
        for (View v = view; ; ) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return (ViewPagerBottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
            }
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException("The ViewPager is not inside a ViewPagerBottomSheetBehavior sheet");
            }
            v = (View) parent;
        }
    }
}
