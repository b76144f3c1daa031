/*
 * Shows a voice range view where the user adjusts the low and high notes, then hands the edited
 * range to a listener. The range comes from saved state or arguments in onCreateView. While the
 * fragment is started, EventBus delivers detected pitches, user note choices and range-change
 * messages on the main thread; these update the view, the indicator text and the voiceRange field.
 * Done reaches popBack at once for purchasers and after a full-screen ad for everyone else.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import icepick.Icepick;
import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.C;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.tutorial.button.CustomFontButtonFlat;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.drawable.VocalRangeChangedMessageEvent;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceRangeView;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ads.AdsController;
import ru.sollenix.vocalrangeapp.view.ads.LoadingAdDialog;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.VoiceRangeChangedListener;

public class VoiceRangeTutorialFragment extends Fragment {

    private VoiceRangeView voiceRangeView;
    private TextView voiceRangeIndicator;
    private Billing billing;
    /**
     * Set only through setListener and not saved, so a recreated fragment has none and popBack
     * then skips the notification.
     */
    private VoiceRangeChangedListener listener;

    /**
     * Saved and restored by the generated Icepick injector, and it is the copy handed to the
     * listener, so note edits must reach it as well as the view.
     */
    @State
    VbVocalRange voiceRange;

    public static VoiceRangeTutorialFragment newInstance(VbVocalRange vocalRange) {
        VoiceRangeTutorialFragment voiceRangeTutorialFragment = new VoiceRangeTutorialFragment();

        Bundle bundle = new Bundle();
        // onCreateView reads this key only when no saved state restored the field.
        bundle.putSerializable("voiceRange", vocalRange);

        voiceRangeTutorialFragment.setArguments(bundle);
        return voiceRangeTutorialFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Runs before the null check below, so a range restored from saved state, with the user's
        // edits, wins over the original arguments.
        Icepick.restoreInstanceState(this, savedInstanceState);

        billing = new Billing(this);
        billing.start();

        View view = inflater.inflate(R.layout.fragment_voice_range_tutorial, container, false);

        voiceRangeView = view.findViewById(R.id.voice_range_view);
        voiceRangeIndicator = view.findViewById(R.id.human_voice_range_text_indicator);
        CustomFontButtonFlat doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(v -> {
            // Both outcomes end in popBack: purchasers leave at once, others only after the ad's
            // completion callback, which first dismisses the loading dialog.
            billing.checkIsPurchased(C.ADS.ALL_PURCHASE_IN_VOCALRANGE, new PaymentListener() {
                @Override
                public void paid() {
                    popBack();
                }

                @Override
                public void unpaid() {
                    LoadingAdDialog loadingAdDialog = new LoadingAdDialog(getContext());
                    loadingAdDialog.show();
                    AdsController adsController = AdsController.getAdsController(getContext(), loadingAdDialog);
                    adsController.showFullScreenAds(() -> {
                        loadingAdDialog.dismiss();
                        popBack();
                    });
                }
            });
        });

        CustomFontButtonFlat backButton = view.findViewById(R.id.backButton);
        // Pops without calling the listener, so edits made here are not passed to it.
        backButton.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());

        if (voiceRange == null) {
            voiceRange = (VbVocalRange) getArguments().getSerializable("voiceRange");
        }

        voiceRangeView.setVoiceRange(voiceRange);

        // newInstance must be given a non-null range unless saved state supplies one, because the
        // range is dereferenced here.
        voiceRangeIndicator.setText(voiceRange.humanRangeTextIndicatorRes());

        return view;
    }

    /**
     * Reports the current range, including any note edits, then removes this fragment through the
     * back stack.
     */
    final void popBack(){
        if (listener != null) {
            listener.voiceRangeChanged(voiceRange);
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Updates only the indicator text and leaves the range field and view as they are. Sticky
     * means the latest sticky event of this type is delivered when onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VocalRangeChangedMessageEvent event) {
        voiceRangeIndicator.setText(event.vbVocalRange().humanRangeTextIndicatorRes());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DispatcherNoteEvent event) {
        // Each detected pitch in Hz is paired with its time in milliseconds;
        // ResultTutorialActivity's dispatcher posts these.
        voiceRangeView.addVoice(new VoiceInMs(event.getVbNoteHz(), event.getCurrentTimeMs()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSetNoteEvent event) {
        // Both the view and the field are set, so the shown range and the saved, reported range
        // agree; types other than HIGH and LOW are ignored.
        switch (event.getType()) {
            case HIGH: {
                voiceRangeView.getVoiceRange().setHighNote(event.getNote());
                this.voiceRange.setHighNote(event.getNote());
                break;
            }
            case LOW: {
                voiceRangeView.getVoiceRange().setLowNote(event.getNote());
                this.voiceRange.setLowNote(event.getNote());
                break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events reach the view only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Pairs with billing.start() in onCreateView, which runs for each new view.
        billing.stop();
        super.onDestroyView();
    }

    public void setListener(VoiceRangeChangedListener listener) {
        this.listener = listener;
    }
}
