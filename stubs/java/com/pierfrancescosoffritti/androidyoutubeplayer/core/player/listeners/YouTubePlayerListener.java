// Stand-in for the 10.x YouTubePlayerListener of com.pierfrancescosoffritti.androidyoutubeplayer
// (10.x not served; this replaces the whole library).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);
}
