// Replaces the missing library ru.sollenix.vocaberry: the app's language, the one saved under
// "language" in the library's preferences, else the system's.
package ru.sollenix.vocaberry.view.settings;

import android.content.Context;

import java.util.Locale;

import ru.sollenix.vocaberry.LibApp;

public final class LocaleManager {

    public static final String KEY_LANGUAGE = "language";

    private LocaleManager() {
    }

    /** An ISO 639 code such as "en" or "ru". */
    public static String getCurrentLanguage(Context context) {
        String saved = context.getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return saved == null || saved.isEmpty() ? Locale.getDefault().getLanguage() : saved;
    }
}
