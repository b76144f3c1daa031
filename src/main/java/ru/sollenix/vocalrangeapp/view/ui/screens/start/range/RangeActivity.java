/*
 * Hosts the start screen: it shows R.layout.activity_start, injects itself from the start
 * component and lets RangePresenter drive it. When the presenter asks, it adds the start tutorial
 * fragment into startContainer. start opens it from any Context, and getPresenter returns the
 * presenter that Moxy bound.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import moxy.presenter.InjectPresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialFragment;

public class RangeActivity extends BaseActivity implements RangeView {
    private static final String START_TUTORIAL_FRAGMENT_TAG = "START_TUTORIAL_FRAGMENT_TAG";

    /**
     * Set by RangeActivity$$PresentersBinder, which is why the field is package-private rather
     * than private.
     */
    @InjectPresenter
    RangePresenter rangePresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.activity_start;
    }

    @Override
    public void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    public void addStartTutorialFragment(boolean isFirstLaunch) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking the fragment up by tag first stops a recreated activity, whose fragment the
        // fragment manager has already restored, from adding a second copy.
        Fragment fragmentStartTutorial = fragmentManager.findFragmentByTag(START_TUTORIAL_FRAGMENT_TAG);
        if (fragmentStartTutorial == null) {
            // isFirstLaunch is passed to the fragment's factory; RangePresenter passes false.
            fragmentManager.beginTransaction()
                    .add(R.id.startContainer,
                            StartTutorialFragment.newInstance(isFirstLaunch),
                            START_TUTORIAL_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return rangePresenter;
    }
}
