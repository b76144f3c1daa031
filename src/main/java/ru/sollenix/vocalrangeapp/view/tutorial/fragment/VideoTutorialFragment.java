/*
 * Shows one tutorial page with a title, a description and a short video from an app resource, plus
 * a check box whose state is stored under DONT_SHOW_AGAIN_VIDEO. newInstance puts the three values
 * in the arguments, and onCreateView reads them back after saved state is restored, so the
 * arguments win over saved values. A play button and a shadow cover the player. Starting playback
 * hides them, and a pause, an error or the end of the video shows them again.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;

import icepick.Icepick;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.tutorial.util.PreferenceUtil;

public class VideoTutorialFragment extends Fragment {

    protected String title;
    protected String description;
    protected int videoRes;

    public static VideoTutorialFragment newInstance(final String title, final String description, final int videoRes) {
        final VideoTutorialFragment fragment = new VideoTutorialFragment();
        final Bundle iniArgs = new Bundle();
        iniArgs.putString("title", title);
        iniArgs.putString("description", description);
        iniArgs.putInt("videoRes", videoRes);
        fragment.setArguments(iniArgs);
        return fragment;
    }

    /**
     * Values set through these setters are replaced from the arguments on the next onCreateView.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVideoRes(int videoRes) {
        this.videoRes = videoRes;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Requires the arguments from newInstance: getArguments returns null for a fragment built
        // otherwise, and a missing videoRes reads as 0.
        final Bundle arguments = getArguments();
        title = arguments.getString("title");
        description = arguments.getString("description");
        videoRes = arguments.getInt("videoRes");
        final View root = inflater.inflate(R.layout.fragment_video_tutorial, container, false);
        final EasyVideoPlayer player = root.findViewById(R.id.player);
        final ImageView playBtn = root.findViewById(R.id.play_demo_button);
        final View shadow = root.findViewById(R.id.shadow);
        final View clickableLayer = root.findViewById(R.id.clickableLayer);
        final AppCompatCheckBox checkBox = root.findViewById(R.id.dontShowAgainCheckBox);
        // This local shadows the title field, so the field is reached as this.title; description
        // below works the same way.
        final TextView title = root.findViewById(R.id.titleTextView);
        title.setText(this.title);
        final TextView description = root.findViewById(R.id.descriptionTextView);
        description.setText(this.description);
        // Each toggle writes the preference at once, so unchecking stores false again.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                PreferenceUtil.put(PreferenceUtil.PreferenceUtilEnum.DONT_SHOW_AGAIN_VIDEO, isChecked, getContext()));
        // A tap on the layer pauses playback, and onPaused then brings back the play button and
        // shadow.
        clickableLayer.setOnClickListener(click -> player.pause());
        playBtn.setOnClickListener(click -> {
            player.start();
            playBtn.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
        });

        // Only onPaused, onError and onCompletion act; each restores the overlay so the user can
        // start again.
        player.setCallback(new EasyVideoCallback() {
            @Override
            public void onStarted(EasyVideoPlayer player) {
            }

            @Override
            public void onPaused(EasyVideoPlayer player) {
                playBtn.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.VISIBLE);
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
            public void onError(EasyVideoPlayer player, Exception e) {
                playBtn.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompletion(EasyVideoPlayer player) {
                playBtn.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRetry(EasyVideoPlayer player, Uri source) {

            }

            @Override
            public void onSubmit(EasyVideoPlayer player, Uri source) {

            }
        });
        // Builds an android.resource URI from the app's package name and the numeric resource id.
        player.setSource(Uri.parse("android.resource://ru.sollenix.vocalrangeapp/" + videoRes));
        return root;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
