/*
 * Reads the language code of the primary locale from the injected Context's configuration. It can
 * also return that code together with English as a short list.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;

public class LocaleUtil {
    @Inject
    Context context;

    public LocaleUtil() {
        App.instance().getApplicationComponent().inject(this);
    }

    public String getDefaultLocale() {
        Locale locale;
        // From API 24 the first entry of the locale list is taken; older versions read the single
        // deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = context.getResources().getConfiguration().locale;
        }
        return locale.getLanguage();
    }

    /**
     * The device language always comes first and English is added only if it is missing. For
     * example, "ru" gives [ru, en], while "en" gives just [en].
     */
    public List<String> getDefaultLocaleAndEnglish() {
        List<String> locales = new ArrayList<>();
        locales.add(getDefaultLocale());
        if(!locales.contains(Locale.ENGLISH.getLanguage())) {
            locales.add(Locale.ENGLISH.getLanguage());
        }

        return locales;
    }
}
