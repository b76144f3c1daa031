// Stand-in for the old com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings API
// (firebase-config is served only as 21.x, whose Builder lacks setDeveloperModeEnabled). Developer
// mode only lets a client ask the config server more often; the stand-in has no server.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setDeveloperModeEnabled(boolean enabled) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
