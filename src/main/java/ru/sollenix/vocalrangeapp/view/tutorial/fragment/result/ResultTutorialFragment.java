/*
 * Shows the outcome of a range test: the bounds, the voice type, the span in octaves and
 * semitones, the nearest artist and a cued video. The range comes from the instance field, saved
 * state or arguments, in that order. A fragment-scoped ResultViewModel gets this view's restart
 * and LearnSing callbacks. Billing, started per view, hides the buy button for purchasers or after
 * a successful purchase. Manual editing swaps in VoiceRangeTutorialFragment, whose listener feeds
 * the edited range to the view model.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import icepick.Icepick;

import java.util.Locale;

import ru.sollenix.vocaberry.billing.Billing;
import ru.sollenix.vocaberry.billing.OnPurchaseListener;
import ru.sollenix.vocaberry.billing.PaymentListener;
import ru.sollenix.vocaberry.domain.C;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.databinding.FragmentTutorialResultBinding;
import ru.sollenix.vocalrangeapp.view.model.youtube.YoutubeResponse;
import ru.sollenix.vocalrangeapp.view.tutorial.StartTutorialActivity;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.VoiceRangeTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists.ArtistsRepository;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.OnYoutubeResponseGetListener;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.youtube.YoutubeRequestTask;

public class ResultTutorialFragment extends Fragment {

    /**
     * Kept across view recreation while the fragment waits on the back stack, which is why
     * initVocalRange reads bundles only when it is null.
     */
    private VbVocalRange vbVocalRange;
    private FragmentTutorialResultBinding binding;
    private Billing billing;
    /**
     * One lookup per view, created in setFields and cancelled in onDestroyView.
     */
    private YoutubeRequestTask youtubeRequestTask;

    public static ResultTutorialFragment newInstance(VbVocalRange vocalRange) {
        Bundle args = new Bundle();
        // Same key that initVocalRange reads and onSaveInstanceState writes.
        args.putSerializable("vocalRange", vocalRange);
        ResultTutorialFragment fragment = new ResultTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_result, container, false);
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Scoped to this fragment, so it can outlive one view; the callbacks below are set again
        // with each new view.
        ResultViewModel viewModel = ViewModelProviders.of(this).get(ResultViewModel.class);

        // The lambda reads vbVocalRange at click time, so it passes the range current at that
        // moment.
        binding.manual.setOnClickListener(v -> setVoiceRangeTutorialFragment(viewModel, vbVocalRange));
        viewModel.setRestartCallback(() -> {
            // The cast requires ResultTutorialActivity as host; its pitch detection is stopped
            // before the start screen is launched.
            ResultTutorialActivity activity = (ResultTutorialActivity) getActivity();
            activity.stopDispatcher();
            startActivity(new Intent(activity, StartTutorialActivity.class));
        });

        viewModel.setLearnSingCallback(intent -> startActivity(intent));

        // Must run before setFields, which dereferences the range.
        initVocalRange(savedInstanceState);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        this.billing = new Billing(ResultTutorialFragment.this);
        // The purchase check runs in the callback passed to start; an unpaid result leaves the buy
        // button visible.
        this.billing.start(()->{
            billing.checkIsPurchased(C.ADS.ALL_PURCHASE_IN_VOCALRANGE, new PaymentListener() {
                @Override
                public void paid() {
                    setBuyButtonInvisible();
                }

                @Override
                public void unpaid() {

                }
            });
        });

        binding.restart.setOnClickListener(view -> {
            // The player is released before viewModel.restart runs.
            binding.youtubePlayerView.release();
            viewModel.restart();
        });
        binding.btnDisableAds.setOnClickListener((view -> {
            // Purchase errors are ignored, and the button stays in place.
            this.billing.purchase("vocalrange_pro", "inapp", new OnPurchaseListener() {
                @Override
                public void onSuccessPurchase() {
                    setBuyButtonInvisible();
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }));

        // The name is qualified because a different Artist class is imported for the
        // nearest-artist lookup.
        binding.btnCompareWithPerformers.setOnClickListener(view -> CompareWithPerformersActivity.Companion.start(getContext(),
                ru.sollenix.vocalrangeapp.view.model.artists.Artist.userInstance(vbVocalRange, getContext())));
        binding.youtubePlayerView.getPlayerUiController().showFullscreenButton(false);

        setFields();

        return binding.getRoot();
    }

    private void setVoiceRangeTutorialFragment(ResultViewModel viewModel, VbVocalRange vocalRange) {
        VoiceRangeTutorialFragment voiceRangeTutorialFragment = VoiceRangeTutorialFragment.newInstance(vocalRange);
        // The edited range reaches the view model through this listener when done is pressed. The
        // editor goes on the back stack, so back returns here and rebuilds this view.
        voiceRangeTutorialFragment.setListener(vb-> viewModel.setVocalRange(vb));
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, voiceRangeTutorialFragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Also shifts spacing: the bar loses its margins and the compare button gets a bottom margin
     * of R.dimen._8dp. Both casts assume LinearLayout parents.
     */
    final void setBuyButtonInvisible() {
        binding.btnDisableAds.setVisibility(View.GONE);

        LinearLayout.LayoutParams paramsInside = (LinearLayout.LayoutParams) binding.insideButtonBar.getLayoutParams();

        paramsInside.setMargins(0,0,0,0);
        binding.insideButtonBar.setLayoutParams(paramsInside);

        LinearLayout.LayoutParams paramsBtnCompareWithPerformers = (LinearLayout.LayoutParams) binding.btnCompareWithPerformers.getLayoutParams();
        paramsBtnCompareWithPerformers.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._8dp));
        binding.btnCompareWithPerformers.setLayoutParams(paramsBtnCompareWithPerformers);
    }

    private void initVocalRange(Bundle savedInstanceState) {
        // Sources are tried in order: a surviving field, then saved state after recreation, then
        // the creation arguments.
        if (vbVocalRange == null) {
            if (savedInstanceState != null) {
                vbVocalRange = (VbVocalRange) savedInstanceState.getSerializable("vocalRange");
            } else {
                vbVocalRange = (VbVocalRange) getArguments().getSerializable("vocalRange");
            }
        }
    }

    private void setFields() {

        NoteSign low = vbVocalRange.getLowNote();
        NoteSign high = vbVocalRange.getHighNote();

        binding.tvBottomBound.setText(low.fullName());
        binding.tvUpperBound.setText(high.fullName());

        binding.tvVoiceType.setText(vbVocalRange.humanRangeTextIndicatorRes());

        // The cast makes the division floating-point. For MIDI 45 to 64 the span is 19 semitones,
        // and 19/12 ≈ 1.58 shows as "1.6" with the default locale's decimal separator.
        float octaves = ((float) (high.getMidi() - low.getMidi()) / 12);
        binding.tvOctave.setText(String.format(Locale.getDefault(), "%.1f", octaves));

        int halftone = (high.getMidi() - low.getMidi());
        binding.tvHalftone.setText(String.valueOf(halftone));

        // The artist's name is shown at once; the video id arrives later through the lookup's
        // success callback.
        Artist artist = ArtistsRepository.getInstance().findTheNearestArtistInTheRange(this.vbVocalRange);
        binding.tvPerformerName.setText(artist.getName());

        youtubeRequestTask = new YoutubeRequestTask(artist, new OnYoutubeResponseGetListener() {
            @Override
            public void onSuccessResponse(YoutubeResponse response) {
                // A player listener is added on each success; once the player is ready it cues the
                // video at second zero without playing it.
                binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        youTubePlayer.cueVideo(response.getVideoId(), 0);
                    }
                });
            }

            // Errors leave the player empty.
            @Override
            public void onError() {
            }
        });
        youtubeRequestTask.execute();
    }

    /**
     * Billing, the player and the lookup are made anew with each view, so each goes with its view.
     */
    @Override
    public void onDestroyView() {
        if (billing != null) {
            billing.stop();
        }
        binding.youtubePlayerView.release();

        // Cancelled with the view that started it, since each onCreateView starts a new lookup
        // through setFields.
        youtubeRequestTask.cancel(true);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written directly rather than through Icepick, and read back by initVocalRange on a fresh
        // instance after recreation.
        outState.putSerializable("vocalRange", vbVocalRange);
        Icepick.saveInstanceState(this, outState);
    }
}
