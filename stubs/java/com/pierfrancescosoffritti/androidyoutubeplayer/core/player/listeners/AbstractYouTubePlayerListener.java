// Stand-in for the 10.x AbstractYouTubePlayerListener of com.pierfrancescosoffritti.androidyoutubeplayer
// (10.x not served; this replaces the whole library): a listener that overrides what it needs.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
