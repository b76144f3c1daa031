/*
 * Receives Firebase Cloud Messaging events: it logs each incoming message and keeps the most
 * recent registration token in the private SHARED_SETTINGS preferences under FIREBASE_TOKEN, where
 * other code can read it.
 */
package ru.sollenix.vocalrangeapp.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("FB_NOTIFICATION", "onMessageReceived");
        // Only a log line is added before the default handling.
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE);
        // apply writes to disk in the background, and each new token overwrites the previous value
        // under the same key.
        preferences.edit().putString("FIREBASE_TOKEN", token).apply();

        // Only the event is logged, never the token value.
        Log.e("NEW_TOKEN", "token refreshed");
    }

}
