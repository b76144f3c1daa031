/*
 * Runs the main screen's Your voice page from the range that MainScreen.open supplies and checks
 * what each interaction shows. That covers the voice summary and page switching, performer cards
 * including locked ones, the song filter, the artist and song dialogs, and the links to the other
 * app. Lists and dialogs are reached through MainScreen helpers, by resource id and by fragment
 * tag. The two private helpers read the filter dialog's marks and flatten a dialog's visible texts
 * in layout order, so one list assertion covers a whole dialog. Local video search is set once
 * before the class.
 */
package ru.sollenix.vocalrangeapp.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.blurred;
import static ru.sollenix.vocalrangeapp.main.MainScreen.card;
import static ru.sollenix.vocalrangeapp.main.MainScreen.cards;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.list;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;
import static ru.sollenix.vocalrangeapp.main.MainScreen.text;

/** Jobs 7 to 12 of the main screen's Your voice page, run as a user would from a measured range A2-A4. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h800dp")
public class YourVoiceJobsTest {

    @BeforeClass
    public static void videos() throws IOException {
        MainScreen.useLocalVideoSearch();
    }

    @Test
    public void voiceSummaryShowsTheRangeSwitchesPagesAndFollowsTheAppBar() {
        MainActivity main = open();
        View root = main.getWindow().getDecorView();
        // A2 to A4 spans two octaves, or 24 semitones, shown as "2.0" and "24".
        assertEquals(Arrays.asList("Baritone", "A2", "A4", "2.0", "24"), Arrays.asList(text(root, R.id.tvTypeOfVoice),
                text(root, R.id.tvLowNote), text(root, R.id.tvHighNote), text(root, R.id.tvOctave), text(root, R.id.tvSemitones)));
        ViewPager pages = main.findViewById(R.id.mainViewPager);
        View bottomSheet = main.findViewById(R.id.analyzeBottomSheetPeek);
        // Analyse moves the pager to index 1 and shows the analysis bottom sheet; Your voice moves
        // it back to 0 and hides the sheet.
        click(main.findViewById(R.id.btnAnalyse));
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, bottomSheet.getVisibility());
        click(main.findViewById(R.id.btnYourVoice));
        assertEquals(0, pages.getCurrentItem());
        assertEquals(View.GONE, bottomSheet.getVisibility());

        // The cards move down by half of the app bar's collapse.
        AppBarLayout appBar = main.findViewById(R.id.appBarLayout);
        // A one-element array so the lambda can store the latest offset.
        int[] offset = {0};
        appBar.addOnOffsetChangedListener((bar, barOffset) -> offset[0] = barOffset);
        // The collapse is requested without animation, but the listener may still report it later,
        // hence the await.
        appBar.setExpanded(false, false);
        await(() -> offset[0] < 0);
        // The offset is negative when the bar collapses, and integer division halves it: an offset
        // of -201 gives a top padding of 100.
        assertEquals(-offset[0] / 2, main.findViewById(R.id.cardsContainer).getPaddingTop());
    }

    @Test
    public void matchingPerformersShowWithPhotosAndTheLockedOnesOfferProWhichBillingRefuses() {
        MainActivity main = open();
        RecyclerView performers = list(main, R.id.rvPerformers);
        // cards returns the names in the order displayed, so the order is part of what is
        // expected.
        assertEquals(Arrays.asList("Owen Pryce", "Tom Hadley", "Daniel Reyes", "Felix Arden", "Gus Thorne"), cards(performers));
        assertFalse(blurred(performers, 1));
        // The card at index 1 is shown plainly and the one at index 2 is blurred.
        assertTrue(blurred(performers, 2));

        // The Pro button on the blurred card asks billing to buy, and billing refuses.
        click(performers.getChildAt(2).findViewById(R.id.proButton));
        // The snackbar's text view exists only once the refusal arrives, so the test waits for it
        // before reading it.
        await(() -> main.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Billing is not available on this device", text(main.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void songFilterResortsTheSongsAndShowsTheChoice() {
        MainActivity main = open();
        RecyclerView songs = list(main, R.id.rvSongs);
        assertEquals("Northbound Trains / Open Road", card(songs, 0));
        click(main.findViewById(R.id.btnSongFilter));
        RecyclerView choices = dialog(main, "SONG_FILTER_DIALOG_TAG").findViewById(R.id.rvSongFilter);
        // At the start only the first of the three choices is marked.
        assertEquals(Arrays.asList(true, false, false), chosen(choices));

        // Choosing the third option closes the dialog, changes the label and reorders the songs;
        // reopening the dialog shows the mark on the third choice.
        click(choices.getChildAt(2));
        assertNull(dialog(main, "SONG_FILTER_DIALOG_TAG"));
        assertEquals("Range only", text(main.getWindow().getDecorView(), R.id.tvCurrentSongFilter));
        assertEquals("The Paper Lanterns / Lantern Light", card(songs, 0));
        click(main.findViewById(R.id.btnSongFilter));
        assertEquals(Arrays.asList(false, false, true), chosen(dialog(main, "SONG_FILTER_DIALOG_TAG").findViewById(R.id.rvSongFilter)));
    }

    @Test
    public void artistCardOpensTheArtistsNotesTheirDifferencesAndAVideo() {
        MainActivity main = open();
        click(list(main, R.id.rvPerformers).getChildAt(0).findViewById(R.id.ccPerformerContainer));
        // The dialog fills in over time, so the test waits until it shows the full 11 texts
        // asserted below.
        await(() -> dialog(main, "ARTIST_DIALOG_TAG") != null && texts(dialog(main, "ARTIST_DIALOG_TAG")).size() == 11);
        // Name, video, then each of top note, low note, octaves and semitones with its difference from A2-A4.
        assertEquals(Arrays.asList("Owen Pryce", "Close", "YouTube video AyhSzA-LVjP", "G4", "2", "G2", "2", "2.0", "0.0", "24", "0"),
                texts(dialog(main, "ARTIST_DIALOG_TAG")));
    }

    @Test
    public void songCardOpensTheSongsInfoAndSingOpensTheKaraokeLink() {
        MainActivity main = open();
        click(list(main, R.id.rvSongs).getChildAt(0).findViewById(R.id.ccPerformerContainer));
        // The song dialog likewise waits for all 11 of its texts, the video title among them.
        await(() -> dialog(main, "SONG_DIALOG_TAG") != null && texts(dialog(main, "SONG_DIALOG_TAG")).size() == 11);
        View song = dialog(main, "SONG_DIALOG_TAG");
        assertEquals(Arrays.asList("Northbound Trains", "Close", "Open Road", "YouTube video 5m5HfkZTH5H", "D3", "G4", "1.4", "17",
                "G major", "120", "Sing"), texts(song));

        click(song.findViewById(R.id.btnSing));
        Intent karaoke = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, karaoke.getAction());
        // Only the song-id part of the link is checked; the rest of the query is left open.
        assertTrue(karaoke.getDataString(), karaoke.getDataString().contains("karaoke-song?songguid=7&"));

        click(song.findViewById(R.id.btnClose));
        assertNull(dialog(main, "SONG_DIALOG_TAG"));
        // After closing, the video container must have no children left.
        assertEquals("the closed dialog released its player", 0, ((ViewGroup) song.findViewById(R.id.songYoutubeView)).getChildCount());
    }

    @Test
    public void learnToSingOpensTheStorePageOrTheInstalledApp() {
        MainActivity main = open();
        Application app = RuntimeEnvironment.getApplication();
        click(main.findViewById(R.id.btnLearnToSing));
        // While nothing handles the other app's launcher intent, the button opens the app's store
        // page.
        assertEquals("market://details?id=ru.sollenix.vocaberry", shadowOf(app).getNextStartedActivity().getDataString());

        // Registering a launcher activity for that package lets the lookup find the app, so the
        // second click starts that activity instead of opening the store.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "ru.sollenix.vocaberry";
        launcher.activityInfo.name = "ru.sollenix.vocaberry.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("ru.sollenix.vocaberry"), launcher);
        click(main.findViewById(R.id.clLearnToSing));
        assertEquals("ru.sollenix.vocaberry.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<Boolean> chosen(RecyclerView choices) {
        List<Boolean> chosen = new ArrayList<>();
        for (int i = 0; i < choices.getChildCount(); i++) {
            ImageView mark = choices.getChildAt(i).findViewById(R.id.ivElementSelected);
            // A choice counts as chosen when its mark drawable was created from ic_rounded_cut,
            // which the drawable's shadow records.
            chosen.add(shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_rounded_cut);
        }
        return chosen;
    }

    /** The texts shown in a view tree, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty TextViews are collected, so hidden or blank fields do not shift
        // the positions the tests assert.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, so the list follows the layout's
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
