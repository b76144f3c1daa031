/*
 * Shows one song's details in a dialog: the band or artist, the song name, the top and low notes,
 * the range in octaves and semitones, the tempo and the key, plus an embedded YouTube player. The
 * song id goes from newInstance into the fragment arguments, and providePresenter reads it back to
 * build the presenter. The presenter then drives the dialog through setInfo for the text,
 * initSongYoutubeView for the video id and dismissDialog to close. Taps on the sing and close
 * buttons go straight back to the presenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseDialogFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;

public class SongInfoFragmentDialog extends BaseDialogFragment implements SongInfoView {

    /**
     * Bundle key shared by newInstance, which writes the id, and providePresenter, which reads it
     * back.
     */
    private static final String SONG_ID = "SONG_ID";

    @InjectPresenter
    SongInfoPresenter songInfoPresenter;

    @BindView(R.id.tvBandName)
    AppCompatTextView tvBandName;
    @BindView(R.id.tvSongName)
    AppCompatTextView tvSongName;
    @BindView(R.id.songYoutubeView)
    YouTubePlayerView songYoutubeView;
    @BindView(R.id.tvTopNote)
    AppCompatTextView tvTopNote;
    @BindView(R.id.tvLowNote)
    AppCompatTextView tvLowNote;
    @BindView(R.id.tvOctave)
    AppCompatTextView tvOctave;
    @BindView(R.id.tvSemitones)
    AppCompatTextView tvSemitones;
    @BindView(R.id.tvTempo)
    AppCompatTextView tvTempo;
    @BindView(R.id.tvTonality)
    AppCompatTextView tvTonality;

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getYourVoiceComponent().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the base class the presenter that Moxy wrote into the annotated field.
        return songInfoPresenter;
    }

    @OnClick({R.id.btnSing, R.id.btnClose})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed here, and any other id falls through
        // without doing anything.
        switch (view.getId()) {
            case R.id.btnSing:
                songInfoPresenter.handleButtonSingClicked();
                break;
            case R.id.btnClose:
                songInfoPresenter.handleButtonCloseClicked();
                break;
        }
    }

    @Override
    public void setInfo(
            String bandName,
            String songName,
            String topNote,
            String lowNote,
            String octave,
            String semitones,
            String tempo,
            String tonality
    ) {
        // The presenter sends values already formatted, so each one is shown verbatim with no
        // conversion here.
        tvBandName.setText(bandName);
        tvSongName.setText(songName);
        tvTopNote.setText(topNote);
        tvLowNote.setText(lowNote);
        tvOctave.setText(octave);
        tvSemitones.setText(semitones);
        tvTempo.setText(tempo);
        tvTonality.setText(tonality);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Hides fullscreen and waits for the player to be ready before cueing. Each call adds another
     * listener. The player follows this dialog's lifecycle, which releases it on destroy.
     */
    @Override
    public void initSongYoutubeView(final String videoId) {
        getLifecycle().addObserver(songYoutubeView);
        songYoutubeView.getPlayerUiController().showFullscreenButton(false);
        songYoutubeView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Cueing loads the video at 0 seconds without starting playback, so nothing plays
                // until the user presses play.
                youTubePlayer.cueVideo(videoId, 0f);
            }
        });
    }

    @ProvidePresenter
    SongInfoPresenter providePresenter() {
        // songId stays null when the dialog has no arguments. When the arguments exist but lack
        // SONG_ID, getInt returns 0 instead.
        Integer songId = null;
        if (getArguments() != null) {
            songId = getArguments().getInt(SONG_ID, 0);
        }

        return new SongInfoPresenter(songId);
    }

    public static SongInfoFragmentDialog newInstance(Integer songId) {
        Bundle bundle = new Bundle();
        // putInt takes a primitive int, so songId is unboxed at this point.
        bundle.putInt(SONG_ID, songId);

        SongInfoFragmentDialog songInfoFragmentDialog = new SongInfoFragmentDialog();
        songInfoFragmentDialog.setArguments(bundle);
        return songInfoFragmentDialog;
    }

    @Override
    protected int provideLayoutResourceId() {
        // This layout must contain every id that the view binding looks up and that @OnClick
        // lists.
        return R.layout.fragment_dialog_song_info;
    }
}
