/*
 * Checks how a performer's range is derived from their songs when the performer has no notes of
 * their own, both directly through SongsStorage and as shown in the artist dialog. The config sets
 * a wide screen and applies LockRulesTest.PaidBilling as a shadow. The billing package is listed
 * as instrumented so that shadow takes effect on its classes. Before the class runs, video search
 * is switched to the local source.
 */
package ru.sollenix.vocalrangeapp.main;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;
import static ru.sollenix.vocalrangeapp.main.MainScreen.text;

/** SongIndex: a performer whose notes the data leaves out (NULL) gets them from their songs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp", shadows = LockRulesTest.PaidBilling.class, instrumentedPackages = "ru.sollenix.vocaberry.billing")
public class SongIndexTest {

    @BeforeClass
    public static void videos() throws IOException {
        MainScreen.useLocalVideoSearch();
    }

    @Test
    public void aPerformerWithoutNotesGetsTheRangeOfTheirSongsWidenedToTheirVoiceType() {
        // Daniel Reyes (id 9, a tenor) sings Copper Sun, E3-A4, and Red Canyon, F#3-B4; no song has artist 99.
        SongsStorage songs = new SongsStorage();
        // Takes the lowest low and the highest top across the performer's songs: E3 from one song
        // and the other song's top, NoteSign.H_4.
        assertEquals(new NoteRange(NoteSign.E_3, NoteSign.H_4), songs.getArtistsRangeBySongs(9));
        // An artist with no songs gets UNDEFINED at both ends, not null and not an exception.
        assertEquals(new NoteRange(NoteSign.UNDEFINED, NoteSign.UNDEFINED), songs.getArtistsRangeBySongs(99));

        MainActivity main = open();
        // Child 2 of the laid-out performers list is expected to be this performer, so this line
        // depends on the list's order.
        click(list(main, R.id.rvPerformers).getChildAt(2).findViewById(R.id.ccPerformerContainer));
        View artist = dialog(main, "ARTIST_DIALOG_TAG");
        assertEquals("Daniel Reyes", text(artist, R.id.tvPerformerName));
        // Widened to the tenor's C3-C5.
        assertEquals("C3 C5", text(artist, R.id.tvLowNote) + " " + text(artist, R.id.tvTopNote));
    }
}
