/*
 * Shows a tutorial video with a title, a description and a "don't show again" checkbox, and acts
 * as a passive view for VideoTutorialPresenter. User input goes to the presenter: the play button,
 * taps on the clickable layer over the player, and checkbox changes. So do the player's pause,
 * error and completion callbacks. The presenter answers through the VideoTutorialView methods,
 * which set content, start or pause playback, and show or hide the play button and shadow. The
 * values written by newInstance are read back only in providePresenter, so real content needs the
 * fragment to be created through newInstance.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;

public class VideoTutorialFragment extends BaseFragment implements VideoTutorialView,
        EasyVideoCallback {
    private static final String TITLE = "TITLE";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String VIDEO_RES = "VIDEO_RES";

    /**
     * Puts the three values in the arguments bundle so they survive fragment recreation;
     * providePresenter reads them back under the same keys.
     */
    public static VideoTutorialFragment newInstance(String title, String description, int videoRes) {
        VideoTutorialFragment videoTutorialFragment = new VideoTutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(DESCRIPTION, description);
        bundle.putInt(VIDEO_RES, videoRes);
        videoTutorialFragment.setArguments(bundle);
        return videoTutorialFragment;
    }

    @BindView(R.id.player)
    EasyVideoPlayer player;
    @BindView(R.id.play_demo_button)
    ImageView playDemoButton;
    @BindView(R.id.shadow)
    FrameLayout shadow;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.dontShowAgainCheckBox)
    AppCompatCheckBox dontShowAgainCheckBox;

    @InjectPresenter
    VideoTutorialPresenter videoTutorialPresenter;

    /**
     * Called when Moxy needs a new presenter. With no arguments bundle, the presenter gets a null
     * title and description and video resource 0.
     */
    @ProvidePresenter
    public VideoTutorialPresenter providePresenter() {
        String title = null;
        String description = null;
        int videoRes = 0;
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
            description = getArguments().getString(DESCRIPTION);
            videoRes = getArguments().getInt(VIDEO_RES);
        }
        return new VideoTutorialPresenter(title, description, videoRes);
    }

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_video_tutorial;
    }

    @Override
    protected void inject() {
        InjectionManager.INSTANCE.getStartComponent().inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return videoTutorialPresenter;
    }

    /**
     * Registers this fragment as the player's callback so that pause, error and completion events
     * reach the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        player.setCallback(this);
    }

    /**
     * Both views share one handler and are told apart by id. The play button starts playback; a
     * tap on the clickable layer pauses it.
     */
    @OnClick({R.id.clickableLayer, R.id.play_demo_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_demo_button:
                videoTutorialPresenter.handlePlayButtonClicked();
                break;
            case R.id.clickableLayer:
                videoTutorialPresenter.handleClickableLayerClicked();
                break;
        }
    }

    @Override
    public void onPaused(EasyVideoPlayer player) {
        videoTutorialPresenter.handlePlayerPaused();
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        videoTutorialPresenter.handlePlayerError();
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {
        videoTutorialPresenter.handlePlayerCompletion();
    }

    @Override
    public void setVideoPlayerSource(int videoRes) {
        player.setSource(Uri.parse("android.resource://ru.sollenix.vocalrangeapp/" + videoRes));
    }

    @Override
    public void setTitleAndDescription(String title, String description) {
        titleTextView.setText(title);
        descriptionTextView.setText(description);
    }

    @Override
    public void setCheckboxChecked(boolean isChecked) {
        dontShowAgainCheckBox.setChecked(isChecked);
    }

    /**
     * Fires for user taps and also for programmatic setChecked calls that change the state. When
     * the presenter echoes the value back through setCheckboxChecked, the box already holds that
     * value, so no second event follows.
     */
    @OnCheckedChanged(R.id.dontShowAgainCheckBox)
    public void onCheckboxChecked(boolean isChecked) {
        videoTutorialPresenter.handleCheckBoxClicked(isChecked);
    }

    @Override
    public void setVisibilityOfPlayButton(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space;
        // setVisibilityOfShadow treats the shadow the same way.
        if (isVisible) {
            playDemoButton.setVisibility(View.VISIBLE);
        } else {
            playDemoButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibilityOfShadow(boolean isVisible) {
        if (isVisible) {
            shadow.setVisibility(View.VISIBLE);
        } else {
            shadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void changePlayerPlaying(boolean playerPlaying) {
        // True starts playback and false pauses it; the presenter sends true from the play button
        // and false from the clickable layer.
        if (playerPlaying) {
            player.start();
        } else {
            player.pause();
        }
    }

    /**
     * The remaining player callbacks need no handling on this screen and are left empty.
     */
    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }
}
