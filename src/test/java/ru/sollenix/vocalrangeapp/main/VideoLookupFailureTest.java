/*
 * Checks that the artist dialog still shows the performer's name and notes when video search
 * cannot be reached, and that a toast reports the failure. Before the class, the search URL system
 * property is pointed at a loopback port that was bound and then closed, so connections to it are
 * refused. After the class, local video search is restored so later tests are not affected.
 */
package ru.sollenix.vocalrangeapp.main;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;
import static ru.sollenix.vocalrangeapp.main.MainScreen.text;

/** The artist's info when the video search can't be reached: the notes still show, and the error is told. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp")
public class VideoLookupFailureTest {

    @BeforeClass
    public static void searchNobodyAnswers() throws IOException {
        // Port 0 lets the OS choose a free port, and closing the socket at the end of the try
        // block leaves that port with no listener.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("youtube.search.url", "http://127.0.0.1:" + closed.getLocalPort() + "/youtube/v3/search");
        }
    }

    @AfterClass
    public static void restore() throws IOException {
        MainScreen.useLocalVideoSearch();
    }

    @Test
    public void artistInfoShowsTheNotesAndTellsTheVideoSearchFailed() {
        MainActivity main = open();
        click(list(main, R.id.rvPerformers).getChildAt(0).findViewById(R.id.ccPerformerContainer));
        // The toast follows the failed lookup, so waiting for it ensures the dialog is read after
        // the failure rather than before it.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        View artist = dialog(main, "ARTIST_DIALOG_TAG");
        assertNotNull(artist);
        // Reads the name, then the top note, then the low note, joined by spaces.
        assertEquals("Owen Pryce G4 G2", text(artist, R.id.tvPerformerName) + " " + text(artist, R.id.tvTopNote) + " " + text(artist, R.id.tvLowNote));
    }
}
