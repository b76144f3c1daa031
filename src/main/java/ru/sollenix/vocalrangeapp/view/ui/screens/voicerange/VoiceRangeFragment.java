/*
 * Shows a voice range on a VoiceRangeView and forwards the Done and back buttons to a
 * VoiceRangePresenter. newInstance places the range in the fragment's arguments, and
 * providePresenter reads it back when Moxy creates the presenter. After that, the presenter drives
 * the screen through the VoiceRangeTutorialView methods, each of which writes into a bound view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceRangeView;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;

public class VoiceRangeFragment extends BaseFragment implements VoiceRangeTutorialView {
    /**
     * newInstance and providePresenter must both use this key for the range to reach the
     * presenter.
     */
    private static final String VOCAL_RANGE = "VOCAL_RANGE";

    @InjectPresenter
    VoiceRangePresenter voiceRangePresenter;

    @BindView(R.id.voiceRangeView)
    VoiceRangeView voiceRangeView;
    @BindView(R.id.tvHumanVoiceRange)
    TextView voiceRangeIndicator;

    /**
     * Create the fragment through this method, because the range has to be in the arguments before
     * the presenter is provided.
     */
    public static VoiceRangeFragment newInstance(VbVocalRange vbVocalRange) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(VOCAL_RANGE, vbVocalRange);

        VoiceRangeFragment myFragment = new VoiceRangeFragment();
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_range_tutorial;
    }

    @Override
    protected void inject() {
        applicationComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return voiceRangePresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter follows the fragment lifecycle until onDestroy
        getLifecycle().addObserver(voiceRangePresenter);
    }

    @OnClick({R.id.btnDone, R.id.back_button})
    public void onViewClicked(View view) {
        // Both buttons share one handler, and the clicked id selects the presenter call.
        switch (view.getId()) {
            case R.id.btnDone:
                voiceRangePresenter.handleDoneButtonClicked();
                break;
            case R.id.back_button:
                voiceRangePresenter.handleBackButtonClicked();
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer registration made in onViewCreated.
        getLifecycle().removeObserver(voiceRangePresenter);
    }

    @ProvidePresenter
    public VoiceRangePresenter providePresenter() {
        // vbVocalRange stays null when the fragment has no arguments, and the presenter is then
        // built with null.
        VbVocalRange vbVocalRange = null;
        if (getArguments() != null) {
            vbVocalRange = (VbVocalRange) getArguments().getSerializable(VOCAL_RANGE);
        }

        return new VoiceRangePresenter(vbVocalRange);
    }

    @Override
    public void addVoiceToVoiceRangeView(VoiceInMs voiceInMs) {
        // Each call adds one more voice sample to the view.
        voiceRangeView.addVoice(voiceInMs);
    }

    @Override
    public void setVoiceRangeIndicatorText(int stringRes) {
        voiceRangeIndicator.setText(stringRes);
    }

    @Override
    public void setVoiceRange(VbVocalRange vbVocalRange) {
        voiceRangeView.setVoiceRange(vbVocalRange);
    }

    @Override
    public void setLowNoteToView(NoteSign lowNoteForDisplay) {
        // Changes the note on the range object the view already holds instead of replacing it, so
        // getVoiceRange must be non-null, meaning setVoiceRange has to come first.
        voiceRangeView.getVoiceRange().setLowNote(lowNoteForDisplay);
    }

    @Override
    public void setHighNoteToView(NoteSign highNoteForDisplay) {
        // Like setLowNoteToView, this needs a range already set on the view.
        voiceRangeView.getVoiceRange().setHighNote(highNoteForDisplay);
    }
}
