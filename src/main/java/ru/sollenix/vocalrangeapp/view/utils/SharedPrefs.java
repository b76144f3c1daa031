/*
 * Stores a few settings in the private "SHARED_SETTINGS" preferences file: a don't-show-again
 * flag, a flag marking the vocal range as unset, and the range as two NoteSign constant names.
 * Every write uses apply(), so it is saved asynchronously but is visible at once to later reads.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.App;

public class SharedPrefs {
    private static final String DONT_SHOW_AGAIN = "DONT_SHOW_AGAIN";
    private static final String VOCALRANGE_WASNT_SET = "VOCALRANGE_WASNT_SET";
    private static final String LOW_NOTE = "LOW_NOTE";
    private static final String HIGH_NOTE = "HIGH_NOTE";

    @Inject
    Context context;

    private SharedPreferences sharedPreferences;

    public SharedPrefs() {
        App.instance().getApplicationComponent().inject(this);

        // This line depends on the injection above having already set context.
        sharedPreferences = context.getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE);
    }

    public boolean dontShowAgain() {
        return sharedPreferences.getBoolean(DONT_SHOW_AGAIN, false);
    }

    public void setDontShowAgain(boolean value) {
        sharedPreferences.edit().putBoolean(DONT_SHOW_AGAIN, value).apply();
    }

    public void setVocalRangeWasntSet(boolean wasntSet) {
        sharedPreferences.edit().putBoolean(VOCALRANGE_WASNT_SET, wasntSet).apply();
    }

    public boolean vocalRangeWasntSet() {
        // The default is true, so a fresh install counts as having no range until
        // setVocalRangeWasntSet(false) is called.
        return sharedPreferences.getBoolean(VOCALRANGE_WASNT_SET, true);
    }


    public void setVocalRange(VbVocalRange vocalRange) {
        // Constant names are stored so that getVocalRange can rebuild the notes with valueOf.
        // Renaming a NoteSign constant makes valueOf throw IllegalArgumentException for values
        // saved earlier.
        String lowNote = vocalRange.getLowNote().name();
        String highNote = vocalRange.getHighNote().name();
        sharedPreferences
                .edit()
                .putString(LOW_NOTE, lowNote)
                .putString(HIGH_NOTE, highNote)
                .apply();
    }

    public VbVocalRange getVocalRange() {
        String lowNote = sharedPreferences.getString(LOW_NOTE, "");
        String highNote = sharedPreferences.getString(HIGH_NOTE, "");

        VbVocalRange vocalRange = null;
        // A range is built only when both notes were stored; otherwise null is returned.
        if(!lowNote.isEmpty() && !highNote.isEmpty()) {
            vocalRange = new VbVocalRange(NoteSign.valueOf(lowNote), NoteSign.valueOf(highNote));
        }

        return vocalRange;
    }
}
