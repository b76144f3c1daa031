/*
 * Hosts the start screen. It loads its layout, applies the app locale once created, exposes
 * StartPresenter to its base class and carries out the presenter's view calls. The presenter
 * decides when the tutorial fragment is added, when the window background is removed and when the
 * notification payload from the launch intent is acted on.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import moxy.presenter.InjectPresenter;

import ru.sollenix.vocaberry.domain.notif.NotifPayLoad;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial.StartTutorialFragment;

public class StartActivity extends BaseActivity implements StartView {

    private static final String START_TUTORIAL_FRAGMENT_TAG = "START_TUTORIAL_FRAGMENT_TAG";

    @InjectPresenter StartPresenter startPresenter;

    @Override
    public void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.instance().changeLocale(getResources().getConfiguration());
    }

    @Override
    public BasePresenter getPresenter() {
        return startPresenter;
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.activity_start;
    }

    @Override
    public void addStartTutorialFragment(boolean firstStart) {
        FragmentManager fm = getSupportFragmentManager();
        // Checking the tag first stops a repeated call, or a call after recreation with restored
        // fragments, from stacking a duplicate tutorial fragment.
        if (fm.findFragmentByTag(START_TUTORIAL_FRAGMENT_TAG) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.startContainer, StartTutorialFragment.newInstance(firstStart), START_TUTORIAL_FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void deleteWindowBackground() {
        // Passing null clears the window background drawable entirely.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void startAction() {
        // billing is inherited from BaseActivity; the payload parsed from the launching intent
        // decides which action runs.
        NotifPayLoad.createPayload(getIntent()).action(this, billing);
    }
}
