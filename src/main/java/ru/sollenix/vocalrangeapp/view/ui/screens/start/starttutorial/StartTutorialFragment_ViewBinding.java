/*
 * Binds StartTutorialFragment's views and clicks to its fields after the layout is inflated, and
 * undoes that binding in unbind. The constructor looks up each required view by id, fails with a
 * descriptive error if a view is absent or of the wrong type, and routes both buttons to
 * onViewClicked. unbind clears the fragment's fields and the click listeners, so the views no
 * longer refer back to the fragment.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import ru.sollenix.vocaberry.view.tutorial.button.CustomFontButtonFlat;
import ru.sollenix.vocalrangeapp.R;

public class StartTutorialFragment_ViewBinding implements Unbinder {
    private StartTutorialFragment target;

    private View backButtonView;
    private View nextButtonView;

    public StartTutorialFragment_ViewBinding(final StartTutorialFragment target, View source) {
        this.target = target;

        // The quoted description is used only in the error raised when the view is missing or has
        // an unexpected type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onViewClicked'");
        target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", CustomFontButtonFlat.class);
        backButtonView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", CustomFontButtonFlat.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        StartTutorialFragment t = this.target;
        // A second unbind throws instead of doing nothing. target is cleared first, which is what
        // makes the repeat call detectable.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.viewpager = null;
        t.pageIndicatorView = null;
        t.backButton = null;
        t.nextButton = null;

        // The listeners are removed because each anonymous listener holds the fragment, and
        // removing them lets the views be released independently of it.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
