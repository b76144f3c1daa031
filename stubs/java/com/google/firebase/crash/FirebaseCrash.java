// Stand-in for com.google.firebase.crash.FirebaseCrash (firebase-crash, not served): reports go to
// the log instead of a crash-reporting service.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "Reported: " + throwable, throwable);
    }
}
