// Stand-in for the 10.x YouTubePlayer interface of com.pierfrancescosoffritti.androidyoutubeplayer
// (10.x not served; this replaces the whole library): the player that onReady hands over.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    /** Loads the video, to start at the given second, without playing it. */
    void cueVideo(String videoId, float startSeconds);
}
