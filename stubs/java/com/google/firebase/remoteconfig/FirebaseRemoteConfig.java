// Stand-in for the old com.google.firebase.remoteconfig.FirebaseRemoteConfig API (firebase-config
// is served only as 21.x, which lacks setConfigSettings and activateFetched; this replaces the whole
// artifact). There is no config server here: every fetch fails, so nothing is ever activated and
// each key reads as the empty string, the value of a key with no default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The settings only change how often a server is asked, and there is none. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> fetch() {
        return Tasks.forException(new FirebaseException("No remote config server is available"));
    }

    /** Whether fetched values were made active; none are ever fetched. */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
