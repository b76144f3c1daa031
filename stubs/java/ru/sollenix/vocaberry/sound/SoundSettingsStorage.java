// Replaces the missing library ru.sollenix.vocaberry: the audio settings kept in the library's
// preferences, 44100 Hz and 2048 samples unless others are saved.
package ru.sollenix.vocaberry.sound;

import android.content.Context;
import android.content.SharedPreferences;

import ru.sollenix.vocaberry.LibApp;

public class SoundSettingsStorage {

    public static final String KEY_SAMPLE_RATE = "sample_rate";
    public static final String KEY_BUFFER_SIZE = "buffer_size";

    private final SharedPreferences preferences;

    public SoundSettingsStorage(Context context) {
        preferences = context.getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE);
    }

    public AudioSettings getAudioSettings() {
        return new AudioSettings(preferences.getInt(KEY_SAMPLE_RATE, 44100), preferences.getInt(KEY_BUFFER_SIZE, 2048));
    }
}
