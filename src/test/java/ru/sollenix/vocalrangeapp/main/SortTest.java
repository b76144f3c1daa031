/*
 * Exercises the analysis page's sort sheet: it opens the sheet, clicks each choice, and checks
 * that the rows now shown follow the order that choice implies. assertAscending turns each order
 * into an integer key that must not decrease from one row to the next. Descending orders are
 * therefore written as negated keys.
 */
package ru.sollenix.vocalrangeapp.main;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.ToIntFunction;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.custom.pager.ViewPagerBottomSheetBehavior;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.clickRow;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;
import static ru.sollenix.vocalrangeapp.main.MainScreen.rows;
import static ru.sollenix.vocalrangeapp.main.MainScreen.withText;

/** J14: the sort sheet's choices re-sort the analysis, performers or songs. */
@RunWith(RobolectricTestRunner.class)
public class SortTest {

    @Test
    public void sortSheetChoicesReSortTheAnalysis() {
        MainActivity activity = openMain();
        click(activity, R.id.btnAnalyse);
        click(activity, R.id.btnSortFilter);
        // The sheet must be fully expanded before its rows are clicked.
        assertEquals(ViewPagerBottomSheetBehavior.STATE_EXPANDED,
                ViewPagerBottomSheetBehavior.from(activity.findViewById(R.id.analyzeBottomSheetPeek)).getState());
        View sheet = activity.findViewById(R.id.rangeFilterRv);

        clickRow(sheet, "High note");
        // Negating the MIDI number makes highest-first read as ascending: tops of 69 then 67 give
        // keys -69 then -67.
        assertAscending(rows(activity), a -> -((Artist) a).getHighNote().getMidi());
        clickRow(sheet, "Low note");
        assertAscending(rows(activity), a -> ((Artist) a).getLowNote().getMidi());
        clickRow(sheet, "Proximity to you");
        // Proximity puts the user's own entry first; only the head of the list is checked, not the
        // order of the rest.
        assertEquals("You", ((Artist) rows(activity).get(0)).getName());
        clickRow(sheet, "Voice range bandwidth");
        // Low minus high is the bandwidth negated, so ascending keys mean widest first: 43-67 =
        // -24 comes before 45-64 = -19.
        assertAscending(rows(activity), a -> ((Artist) a).getLowNote().getMidi() - ((Artist) a).getHighNote().getMidi());

        click(activity, R.id.btnAnalyzeSongs);
        // The songs' sort in force (the analysis starts in the original key and octave) is the one marked.
        assertEquals(activity.getColor(R.color.colorFilterBlack),
                ((TextView) withText(sheet, "In the original key and octave")).getCurrentTextColor());
        clickRow(sheet, "Range only");
        // Song rows are ordered by range() ascending.
        assertAscending(rows(activity), s -> ((Song) s).range());
    }

    private static void assertAscending(List<Object> rows, ToIntFunction<Object> key) {
        // At least three rows are required, so an empty or near-empty list cannot pass the loop
        // without comparing anything.
        assertTrue(rows.size() > 2);
        for (int i = 1; i < rows.size(); i++) {
            // Equal neighbours are allowed; the message names the later row of the first pair
            // found out of order.
            assertTrue("row " + i, key.applyAsInt(rows.get(i - 1)) <= key.applyAsInt(rows.get(i)));
        }
    }
}
