// Stand-in for the 10.x PlayerUiController of com.pierfrancescosoffritti.androidyoutubeplayer (10.x
// not served; this replaces the whole library). The stand-in player draws no controls, so there is
// no fullscreen button to show or hide.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public class PlayerUiController {
    public PlayerUiController showFullscreenButton(boolean show) {
        return this;
    }
}
