/*
 * Feature-lock settings that say which paid features are locked, mapped from JSON by Gson through
 * the SerializedName keys. observable() fetches Firebase Remote Config. On a successful fetch it
 * activates the new values, reads the "vocalrange_feature_lock_logic" JSON and caches it in
 * SharedPreferences. On an unsuccessful fetch it reads the cached JSON instead, or a built-in
 * default when nothing has been saved. Either way the JSON is parsed and emitted, while a failure
 * listener also forwards the fetch error.
 */
package ru.sollenix.vocalrangeapp.view.model.lock;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import ru.sollenix.vocaberry.LibApp;

public class VocalRangeFeatureLockLogic {

    @SerializedName("analyse_filters_locked")
    private boolean analyseFiltersLocked;

    @SerializedName("artists_analyse_locked")
    private boolean artistsAnalyseLocked;

    @SerializedName("songs_analyse_locked")
    private boolean songsAnalyseLocked;

    @SerializedName("no_ads_locked")
    private boolean noAdsLocked;

    /**
     * Integer thresholds read from songs_locked_after and artists_locked_after; the built-in
     * default sets both to 2.
     */
    @SerializedName("songs_locked_after")
    private int songsLockedAfter;

    @SerializedName("artists_locked_after")
    private int artistsLockedAfter;

    @SerializedName("inapp_id")
    private String inappId;

    /**
     * Builds an instance directly from values; instances made from JSON get their fields set by
     * Gson from the matching keys.
     */
    public VocalRangeFeatureLockLogic(
            boolean analyseFiltersLocked,
            boolean artistsAnalyseLocked,
            boolean songsAnalyseLocked,
            boolean noAdsLocked,
            int songsLockedAfter,
            int artistsLockedAfter,
            String inappId
    ) {
        this.analyseFiltersLocked = analyseFiltersLocked;
        this.artistsAnalyseLocked = artistsAnalyseLocked;
        this.songsAnalyseLocked = songsAnalyseLocked;
        this.noAdsLocked = noAdsLocked;
        this.songsLockedAfter = songsLockedAfter;
        this.artistsLockedAfter = artistsLockedAfter;
        this.inappId = inappId;
    }

    public static Observable<VocalRangeFeatureLockLogic> observable() {
        return Observable.create(emitter -> {
            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build();
            firebaseRemoteConfig.setConfigSettings(configSettings);
            // The complete listener runs whether or not the fetch succeeded, which is why it
            // chooses between fresh and cached JSON.
            firebaseRemoteConfig.fetch()
                    .addOnCompleteListener(task -> {
                        String jsonString;
                        // on failed fetch fall back to the last saved config
                        if(task.isSuccessful()) {
                            // Activation has to happen before getString, or the read would return
                            // the previously active values.
                            FirebaseRemoteConfig.getInstance().activateFetched();
                            jsonString = FirebaseRemoteConfig.getInstance().getString("vocalrange_feature_lock_logic");
                            VocalRangeFeatureLockLogic.setInstance(jsonString);
                        } else {
                            jsonString = VocalRangeFeatureLockLogic.getInstanceFromSharedPreferences();
                        }
                        // Keys missing from the JSON leave their fields at Java defaults: false, 0
                        // or null.
                        emitter.onNext(new Gson().fromJson(jsonString, VocalRangeFeatureLockLogic.class));
                    })
                    .addOnFailureListener(emitter::onError);
        });
    }

    /**
     * Only the raw JSON string is stored, so the next unsuccessful fetch re-parses exactly what
     * was last received.
     */
    public static void setInstance(String jsonString) {
        saveInstanceToSharedPreferences(jsonString);
    }

    private static void saveInstanceToSharedPreferences(String jsonString) {
        LibApp.context()
                .getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE)
                .edit()
                .putString(
                        "vocalrange_feature_lock_logic",
                        jsonString
                ).apply();
    }

    /**
     * Reads from the private "SHARED_SETTINGS" file and falls back to a default that locks every
     * feature, with both thresholds at 2, when no config has been saved yet.
     */
    private static String getInstanceFromSharedPreferences() {
        return LibApp.context()
                .getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE)
                .getString(
                        "vocalrange_feature_lock_logic",
                        "{\"inapp_id\":\"vocalrange_pro\",\"artists_locked_after\":2,\"songs_locked_after\":2,\"no_ads_locked\":true,\"songs_analyse_locked\":true,\"artists_analyse_locked\":true,\"analyse_filters_locked\":true}"
                );
    }

    public boolean getAnalyseFiltersLocked() {
        return analyseFiltersLocked;
    }

    public boolean getArtistsAnalyseLocked() {
        return artistsAnalyseLocked;
    }

    public boolean getSongsAnalyseLocked() {
        return songsAnalyseLocked;
    }

    public boolean getNoAdsLocked() {
        return noAdsLocked;
    }

    public int getSongsLockedAfter() {
        return songsLockedAfter;
    }

    public int getArtistsLockedAfter() {
        return artistsLockedAfter;
    }

    public String getInAppId() {
        return inappId;
    }
}
