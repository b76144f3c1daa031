/*
 * Screen that hosts the voice range tutorial fragment for a vocal range given at launch. start
 * puts the range into the intent under "vocalRange", and providePresenter reads it back to build
 * the presenter. On first attach the presenter asks this activity to add the fragment. Back
 * presses go to the presenter instead of closing the activity.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import android.content.Context;
import android.content.Intent;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseActivity;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.ui.screens.voicerange.VoiceRangeFragment;

public class SetRangeManuallyActivity extends BaseActivity implements SetRangeManuallyView {

    /**
     * Used to find the fragment again, so a second add is skipped.
     */
    private static final String FRAGMENT_TAG = "voiceRangeTutorialFragment";
    @InjectPresenter
    SetRangeManuallyPresenter setRangeManuallyPresenter;

    /**
     * The key "vocalRange" must match the one providePresenter reads, or the presenter gets a null
     * range.
     */
    public static void start(Context context, VbVocalRange vbVocalRange) {
        final Intent starter = new Intent(context, SetRangeManuallyActivity.class);
        starter.putExtra("vocalRange", vbVocalRange);
        context.startActivity(starter);
    }

    @Override
    public void inject() {
        applicationComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return setRangeManuallyPresenter;
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.activity_manually_set;
    }

    @Override
    public void addVoiceRangeTutorialFragment(VbVocalRange vbVocalRange) {
        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag, so the lookup finds it and no duplicate is added.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.setManuallyContainer, VoiceRangeFragment.newInstance(vbVocalRange), FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish here; the presenter answers with
        // addScreen for the main screen.
        setRangeManuallyPresenter.onBackPressed();
    }

    @ProvidePresenter
    public SetRangeManuallyPresenter providePresenter() {
        // If the extra is missing, the range is null and the presenter is built with null.
        final VbVocalRange vbVocalRange = (VbVocalRange) getIntent().getSerializableExtra("vocalRange");

        return new SetRangeManuallyPresenter(vbVocalRange);
    }

}
