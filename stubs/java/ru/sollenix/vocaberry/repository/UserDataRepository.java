// Replaces the missing library ru.sollenix.vocaberry: keeps the user's data in the library's
// preferences (the range as two NoteSign names).
package ru.sollenix.vocaberry.repository;

import android.content.Context;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocaberry.domain.userdata.VbUserData;

public class UserDataRepository {

    public static final String KEY_LOW_NOTE = "user_low_note";
    public static final String KEY_HIGH_NOTE = "user_high_note";

    private final Context context;

    public UserDataRepository(Context context) {
        this.context = context;
    }

    public void putCourseUserData(VbUserData data) {
        context.getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LOW_NOTE, data.getVocalRange().getLowNote().name())
                .putString(KEY_HIGH_NOTE, data.getVocalRange().getHighNote().name())
                .apply();
    }
}
