// Stand-in for the 10.x YouTubePlayerView of com.pierfrancescosoffritti.androidyoutubeplayer (10.x
// is not served and 11.x lacks getPlayerUiController(); this replaces the whole library). The real
// view is a web player; this plain view is ready once attached and shows the id of the cued video,
// and, as the web player goes on release, it drops what it shows.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
    private final PlayerUiController playerUiController = new PlayerUiController();
    private final TextView label;
    private final YouTubePlayer player = (videoId, startSeconds) -> showVideo(videoId);
    private boolean ready;
    private boolean released;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /** A listener added once the player is ready hears onReady at once. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        if (ready) {
            post(() -> {
                if (!released) {
                    listener.onReady(player);
                }
            });
        }
        return listeners.add(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        released = true;
        listeners.clear();
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ready && !released) {
            ready = true;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady(player);
            }
        }
    }

    private void showVideo(String videoId) {
        label.setText("YouTube video " + videoId);
    }
}
