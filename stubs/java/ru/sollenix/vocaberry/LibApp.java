// Replaces the missing library ru.sollenix.vocaberry: the library's Application. It keeps the
// application context and applies the app's language.
package ru.sollenix.vocaberry;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import ru.sollenix.vocaberry.view.settings.LocaleManager;

public class LibApp extends Application {

    /** The library's SharedPreferences file. */
    public static final String PREFS = "vocaberry_lib";

    private static Context context;

    public static Context context() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /** Puts the app's language into this configuration and into the app's resources. */
    public void changeLocale(Configuration config) {
        config.setLocale(new Locale(LocaleManager.getCurrentLanguage(this)));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
