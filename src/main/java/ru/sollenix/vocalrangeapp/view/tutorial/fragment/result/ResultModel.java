/*
 * Gives the result screen a voice-type label resolved through a context, fixed store-listing
 * addresses, and a way to run restart callbacks.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result;

import android.content.Context;
import android.content.res.Resources;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;

class ResultModel {

    private Context context;

    ResultModel(Context context) {
        this.context = context;
    }

    String getVoiceType(VbVocalRange vbVocalRange) {
        Resources resources = context.getResources();
        // Resolves the range's voice-type string resource through the held context and upper-cases
        // it in the default locale.
        return resources.getString(getTypeRes(vbVocalRange)).toUpperCase();
    }

    void restart(RestartCallback restartCallback) {
        restartCallback.callback();
    }

    private int getTypeRes(VbVocalRange vocalRange) {
       return vocalRange.humanRangeTextIndicatorRes();
    }

    /**
     * Web and market-scheme forms of the same listing, both carrying a referrer parameter.
     */
    String browseUrl() {
        return "https://play.google.com/store/apps/details?id=ru.sollenix.vocaberry&referrer=utm_source%3Dvocalrange";
    }

    String marketUrl() {
        return "market://details?id=ru.sollenix.vocaberry&referrer=utm_source%3Dvocalrange";
    }
}
