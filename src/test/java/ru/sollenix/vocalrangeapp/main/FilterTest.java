/*
 * Drives the Analyze page of the main screen through its gender, voice-type and language dialogs
 * and its search box. After each step it checks the filter summaries and the bars listed. Each
 * dialog step goes through choose, which taps the button, finds the dialog by its fragment tag and
 * toggles rows. The bars are then read back from the page's adapter. The steps share one activity,
 * so every choice narrows on top of the ones before it.
 */
package ru.sollenix.vocalrangeapp.main;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.clickRow;
import static ru.sollenix.vocalrangeapp.main.MainScreen.idle;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;
import static ru.sollenix.vocalrangeapp.main.MainScreen.rows;

/** J15: the gender, voice type and language dialogs and the search box narrow the analysis. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void filterDialogsAndSearchNarrowTheAnalysisAndSummariesShowTheChoice() {
        // openMain starts with the measured range G2 to A4, so the user's own bar is present from
        // the start.
        MainActivity activity = openMain();
        click(activity, R.id.btnAnalyse);
        click(activity, R.id.btnGeneralFilter);
        TextView gender = activity.findViewById(R.id.tvGenderFilter);
        TextView voiceType = activity.findViewById(R.id.tvTypeOfVoiceFilters);
        TextView languages = activity.findViewById(R.id.tvPerformersLanguagesFilter);
        // Defaults before any dialog: every gender and voice type, and English alone for
        // performers' languages.
        assertEquals("All", gender.getText().toString());
        assertEquals("All", voiceType.getText().toString());
        assertEquals("English", languages.getText().toString());

        // Toggling the already-chosen Female row off leaves only Male, so the summary shows Male
        // rather than All.
        choose(activity, R.id.btnGenderFilter, "GENDER_FILTER_DIALOG_TAG", false, "Female");
        assertEquals("Male", gender.getText().toString());
        assertEquals(names("You", "Tom Hadley", "Owen Pryce", "Gus Thorne", "Daniel Reyes", "Felix Arden"), names(activity));

        // Reset clears the choice; the one then picked is the filter.
        choose(activity, R.id.btnTypeOfVoiceFilter, "VOICE_FILTER_DIALOG_TAG", true, "Tenor");
        assertEquals("Tenor", voiceType.getText().toString());
        assertEquals(names("You", "Tom Hadley", "Daniel Reyes", "Felix Arden"), names(activity));

        // Toggling the Russian row adds it to English; the summary then reads All and one
        // Russian-named performer joins in range order.
        choose(activity, R.id.btnLanguagesFilter, "LANGUAGE_FILTER_DIALOG_TAG", false, "Русский");
        assertEquals("All", languages.getText().toString());
        assertEquals(names("You", "Tom Hadley", "Daniel Reyes", "Илья Громов", "Felix Arden"), names(activity));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("ГРОМ");
        // The search is applied only after the looper runs, so the list is read once 100 ms have
        // passed.
        idle(100);
        // The upper-case query still matches the mixed-case name, so the search ignores case.
        assertEquals(names("You", "Илья Громов"), names(activity));
    }

    /** Opens a filter's dialog, optionally resets it, toggles the rows shown by these labels, closes it. */
    private static void choose(MainActivity activity, int button, String tag, boolean reset, String... labels) {
        click(activity, button);
        // The dialog exists only after click has idled the looper; an unknown tag gives null and
        // the next line fails.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (reset) {
            dialog.requireView().findViewById(R.id.btnResetFilter).performClick();
        }
        for (String label : labels) {
            clickRow(dialog.requireView(), label);
        }
        // Closing applies the choice; the idle lets the list rebuild before the caller reads it.
        dialog.requireView().findViewById(R.id.btnClose).performClick();
        idle(100);
    }

    /** The bars listed, widest range first: the user's (26 semitones) always leads. */
    private static List<String> names(MainActivity activity) {
        // The cast holds only while the adapter lists artists; a song list would throw
        // ClassCastException.
        return rows(activity).stream().map(a -> ((Artist) a).getName()).collect(Collectors.toList());
    }

    private static List<String> names(String... names) {
        return List.of(names);
    }
}
