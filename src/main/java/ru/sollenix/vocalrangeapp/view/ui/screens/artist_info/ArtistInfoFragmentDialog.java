/*
 * Shows a dialog that compares one artist's vocal range with the user's own, covering top note,
 * low note, range in octaves and range in semitones, and also cues a video. newInstance packs the
 * artist id and the user's range into the arguments bundle, and providePresenter reads them back
 * to build the presenter. The presenter then pushes ready-made strings and difference types into
 * the setters here. View binding fills the view fields from the layout given by
 * provideLayoutResourceId, and the close button goes through the presenter, which calls
 * dismissDialog.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseDialogFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;
import ru.sollenix.vocalrangeapp.view.ui.custom.difference.DifferenceLayout;
import ru.sollenix.vocalrangeapp.view.utils.DifferenceType;

public class ArtistInfoFragmentDialog extends BaseDialogFragment implements ArtistInfoView {

    private static final String ARTIST_ID = "ARTIST_ID";
    private static final String VOCAL_RANGE = "VOCAL_RANGE";


    /**
     * putInt unboxes artistId, so a null id throws here; the range is passed as a Serializable.
     */
    public static ArtistInfoFragmentDialog newInstance(Integer artistId, VbVocalRange userVocalRange) {
        Bundle args = new Bundle();
        args.putInt(ARTIST_ID, artistId) ;
        args.putSerializable(VOCAL_RANGE, userVocalRange);
        ArtistInfoFragmentDialog fragment = new ArtistInfoFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @InjectPresenter
    ArtistInfoPresenter artistInfoPresenter;

    @BindView(R.id.artistYoutubeView)
    YouTubePlayerView artistYoutubeView;

    @BindView(R.id.tvPerformerName)
    AppCompatTextView tvPerformerName;


    @BindView(R.id.tvTopNote)
    AppCompatTextView tvTopNote;

    @BindView(R.id.differenceTopNote)
    DifferenceLayout differenceTopNote;

    @BindView(R.id.tvLowNote)
    AppCompatTextView tvLowNote;

    @BindView(R.id.differenceLowNote)
    DifferenceLayout differenceLowNote;

    @BindView(R.id.tvOctave)
    AppCompatTextView tvOctave;

    @BindView(R.id.differenceOctave)
    DifferenceLayout differenceOctave;


    @BindView(R.id.tvSemitones)
    AppCompatTextView tvSemitones;

    @BindView(R.id.differenceSemitones)
    DifferenceLayout differenceSemitones;


    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return artistInfoPresenter;
    }


    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_dialog_artist_info;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering the player view as a lifecycle observer lets it follow the fragment's
        // lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(artistYoutubeView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(artistYoutubeView);
    }

    @Override
    public void initArtistYoutubeView(final String videoId) {
        // The fullscreen button is hidden, and the video id is used only once the player is ready,
        // because the YouTubePlayer instance is first handed over in onReady.
        artistYoutubeView.getPlayerUiController().showFullscreenButton(false);
        artistYoutubeView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // cueVideo loads the video at second 0 without starting playback.
                youTubePlayer.cueVideo(videoId, 0);
            }
        });

    }

    /**
     * Each of the four setters shows the artist's value in its text view and passes the direction
     * and unsigned difference to the paired DifferenceLayout; the parameter shares the field's
     * name, so the field is reached through this.
     */
    @Override
    public void setTopNote(@NonNull String note, @NonNull String topNoteDiffInHalftones, DifferenceType differenceTopNote) {
        tvTopNote.setText(note);
        this.differenceTopNote.setDifference(differenceTopNote, topNoteDiffInHalftones);
    }

    @Override
    public void setLowNote(@NonNull String note, @NonNull String lowNoteDiffInHalftones, DifferenceType differenceLowNote) {
        tvLowNote.setText(note);
        this.differenceLowNote.setDifference(differenceLowNote, lowNoteDiffInHalftones);
    }

    @Override
    public void setOctave(@NonNull String octaveText, @NonNull String octaveDiff, DifferenceType differenceOctave) {
        tvOctave.setText(octaveText);
        this.differenceOctave.setDifference(differenceOctave, octaveDiff);
    }

    @Override
    public void setSemitones(@NonNull String semitonesText, @NonNull String semitonesDiff, DifferenceType differenceSemitones) {
        tvSemitones.setText(semitonesText);
        this.differenceSemitones.setDifference(differenceSemitones, semitonesDiff);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void setPerformerName(String name) {
        tvPerformerName.setText(name);
    }


    @OnClick(R.id.btnClose)
    public void btnCloseClicked(){
        artistInfoPresenter.handleCloseButtonClicked();
    }
    @ProvidePresenter
    ArtistInfoPresenter providePresenter() {

        // Without arguments both values stay null, so the presenter's artist lookup finds no
        // match; with arguments, getInt yields 0 if the id key is absent.
        VbVocalRange userVocalRange = null;
        Integer artistId = null;
        if (getArguments() != null) {
            artistId = getArguments().getInt(ARTIST_ID);
            userVocalRange = (VbVocalRange) getArguments().getSerializable(VOCAL_RANGE);
        }
        return new ArtistInfoPresenter(artistId, userVocalRange);
    }
}
