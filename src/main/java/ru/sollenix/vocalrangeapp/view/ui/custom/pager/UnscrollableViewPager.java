/*
 * A pager that never takes touches, so swipes reach the pages and the pager itself never drags.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes; its page changes only through setCurrentItem.
 */
public class UnscrollableViewPager extends ViewPager {

    public UnscrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false never steals a gesture from child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming no touch events means no drag can ever start.
        return false;
    }
}
