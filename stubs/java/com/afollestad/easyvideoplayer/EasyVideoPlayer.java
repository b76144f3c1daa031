// Stand-in for com.afollestad.easyvideoplayer.EasyVideoPlayer (easyvideoplayer, not served): plays
// the source Uri with android.media.MediaPlayer on a SurfaceView and reports to its callback.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Prepares the source with MediaPlayer when the view is attached, or at once if a source is set
 * while attached, and starts once prepared if start() came early. Unlike the library's player, it
 * draws no playback controls, seek bar or progress over the video, so all control comes from the
 * calling code.
 */
public class EasyVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private EasyVideoCallback callback;
    private Uri source;
    private MediaPlayer player;
    private SurfaceHolder surface;
    private boolean prepared;
    private boolean startWhenPrepared;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /** Prepares the video now if the view is on screen, else once it is attached. */
    public void setSource(Uri source) {
        this.source = source;
        if (isAttachedToWindow()) {
            prepare();
        }
    }

    /** Plays from where it stopped; before preparation ends, playing starts when it does. */
    public void start() {
        if (player == null) {
            report(new IllegalStateException("No video source is prepared"));
        } else if (!prepared) {
            startWhenPrepared = true;
        } else {
            player.start();
            if (callback != null) {
                callback.onStarted(this);
            }
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onPaused(this);
            }
        }
    }

    private void prepare() {
        release();
        if (source == null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (callback != null) {
                callback.onPrepared(this);
            }
            if (startWhenPrepared) {
                startWhenPrepared = false;
                start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (callback != null) {
                callback.onBuffering(percent);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            report(new Exception("Playback failed: error " + what + ", " + extra));
            return true;
        });
        if (callback != null) {
            callback.onPreparing(this);
        }
        try {
            player.setDataSource(getContext(), source);
            if (surface != null) {
                player.setDisplay(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            release();
            report(e);
        }
    }

    private void report(Exception e) {
        if (callback != null) {
            callback.onError(this, e);
        }
    }

    private void release() {
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player == null) {
            prepare();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        startWhenPrepared = false;
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
