/*
 * Robolectric tests that drive the tutorial's result screen, its manual range editor, the restart
 * through the measuring pages, the performer comparison list and its dialog. Every activity starts
 * through launch, which records its controller so tearDown can destroy the ones still alive. setUp
 * stores a stub search server's address in a system property, grants the recording permission,
 * clears sticky EventBus events and sets the test microphone to 0 Hz. Time moves only inside idle,
 * await and sing, so checks that follow a click come after one of these. openResult opens the
 * result for the range C_3 to H_4, and openCompare reaches the comparison screen from there.
 */
package ru.sollenix.vocalrangeapp.tutorial;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.SoundSettingsStorage;
import ru.sollenix.vocaberry.view.voicerange.DispatcherNoteEvent;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceRangeView;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.TestLooper;
import ru.sollenix.vocalrangeapp.TestMicrophone;
import ru.sollenix.vocalrangeapp.stubs.youtube.YoutubeSearchServer;
import ru.sollenix.vocalrangeapp.view.tutorial.StartTutorialActivity;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.HighNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.LowNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.VoiceRangeTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.CompareWithPerformersActivity;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultTutorialActivity;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.ResultTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The earlier flow of view.tutorial: result, manual edit, restart, compare with performers, performer dialog; the microphone and recreation. */
@RunWith(RobolectricTestRunner.class)
public class ResultTutorialTest {

    private Application app;
    /**
     * Holds every controller made by launch, in launch order; JUnit makes a new test instance per
     * test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Set before any activity launches; the failed-lookup test replaces this property with the
        // address of a closed port.
        System.setProperty("youtube.search.url", YoutubeSearchServer.start());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Clears sticky events left by an earlier test, so they cannot reach this test's screens.
        EventBus.getDefault().removeAllStickyEvents();
        // 0 Hz is the value these tests use to stop singing, so each test begins with a silent
        // microphone.
        TestMicrophone.sing(0);
    }

    /** Stops what the test started, so that no microphone posts pitches into the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : launched) {
            // controller.get() is the controller's current activity, which after recreate is the
            // new instance; activities that are already destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void resultShowsTheRangeThePerformerAndItsButtons() {
        Activity result = openResult();
        assertEquals("C3", text(result, R.id.tvBottomBound));
        assertEquals("B4", text(result, R.id.tvUpperBound));
        assertEquals("Tenor", text(result, R.id.tvVoiceType));
        // C3 to B4 is 12 + 11 = 23 semitones, and 23 / 12 = 1.916… appears as "1.9".
        assertEquals("1.9", text(result, R.id.tvOctave));
        assertEquals("23", text(result, R.id.tvHalftone));
        assertEquals("Tom Hadley", text(result, R.id.tvPerformerName));
        // The player fills its views asynchronously, so the test waits for the text instead of
        // reading it once.
        await(() -> allTexts(result.findViewById(R.id.youtube_player_view)).contains("YouTube video 5m5HfkZTH5H"));

        result.findViewById(R.id.btnDisableAds).performClick();
        idle();
        // Checks that the click leaves the button visible.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btnDisableAds).getVisibility());
        result.findViewById(R.id.market).performClick();
        assertEquals("market://details?id=ru.sollenix.vocaberry&referrer=utm_source%3Dvocalrange",
                shadowOf(app).getNextStartedActivity().getDataString());
        result.findViewById(R.id.restart).performClick();
        assertEquals(StartTutorialActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualEditShowsLivePitchAndReturnsTheEditedRange() throws Exception {
        FragmentActivity result = openResult();
        YouTubePlayerView player = result.findViewById(R.id.youtube_player_view);
        result.findViewById(R.id.manual).performClick();
        idle();
        assertEquals("the result's view went, and its player was released", 0, player.getChildCount());
        VoiceRangeTutorialFragment manual = (VoiceRangeTutorialFragment) result.getSupportFragmentManager().findFragmentById(R.id.container);
        VoiceRangeView rangeView = manual.getView().findViewById(R.id.voice_range_view);
        // The editor opens on the range that the result showed, here with H_4 at the top.
        assertEquals(NoteSign.H_4, rangeView.getVoiceRange().getHighNote());
        TestMicrophone.sing(220);
        // Reads the view's private field "voices" by reflection; renaming that field breaks this
        // test.
        java.lang.reflect.Field voices = VoiceRangeView.class.getDeclaredField("voices");
        voices.setAccessible(true);
        await(() -> {
            try {
                // A non-empty collection shows that the 220 Hz pitch has reached the view.
                return !((Collection<?>) voices.get(rangeView)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        long now = SystemClock.uptimeMillis();
        // A down and up at y = 1, the top edge of the view; the assertions below expect the high
        // note to become C6 while the low note stays C3.
        rangeView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1, 0));
        rangeView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1, 0));
        idle();
        manual.getView().findViewById(R.id.doneButton).performClick();
        // Done swaps the editor back for the result, so the test waits until the result's bound
        // view exists again.
        await(() -> result.findViewById(R.id.tvUpperBound) != null);
        assertEquals("C6", text(result, R.id.tvUpperBound));
        assertEquals("C3", text(result, R.id.tvBottomBound));
    }

    @Test
    public void restartMeasuresLowAndHighNotesAndOpensTheMainScreen() {
        openResult().findViewById(R.id.restart).performClick();
        Intent restart = shadowOf(app).getNextStartedActivity();
        ActivityController<StartTutorialActivity> controller = launch(StartTutorialActivity.class, restart);
        StartTutorialActivity tutorial = controller.get();
        ViewPager pager = tutorial.findViewById(R.id.viewpager);
        // Four pages, with the low-note page after the first and the high-note page after two
        // more; the final click on the last page finishes.
        assertEquals(4, pager.getAdapter().getCount());
        View next = tutorial.findViewById(R.id.nextButton);
        next.performClick();
        sing(tutorial, LowNoteTutorialFragment.class, 110);
        // The user looks at another app and comes back.
        controller.pause().stop().restart().resume();
        next.performClick();
        next.performClick();
        sing(tutorial, HighNoteTutorialFragment.class, 440);
        next.performClick();
        idle();

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        VbVocalRange range = (VbVocalRange) main.getSerializableExtra("vocalRange");
        // 110 Hz is A2 and 440 Hz is A4 in standard tuning.
        assertEquals(NoteSign.A_2, range.getLowNote());
        assertEquals(NoteSign.A_4, range.getHighNote());
    }

    @Test
    public void aMicrophoneThatCannotRecordStillLetsTheTutorialFinishOnceItsDialogIsGone() {
        // Stores a buffer size of 16 before launch; the test then expects the microphone's dialog
        // to be showing.
        app.getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(SoundSettingsStorage.KEY_BUFFER_SIZE, 16).commit();
        ActivityController<StartTutorialActivity> controller = launch(StartTutorialActivity.class, new Intent(app, StartTutorialActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Stopping the screen takes the dialog away.
        controller.pause().stop().restart().resume();
        View next = controller.get().findViewById(R.id.nextButton);
        // Four clicks, one per page, with nothing sung; the main screen must still start.
        for (int page = 0; page < 4; page++) {
            next.performClick();
            idle();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedResultKeepsOneResultPage() {
        Intent intent = new Intent(app, ResultTutorialActivity.class)
                .putExtra("vocalRange", new VbVocalRange(NoteSign.C_3, NoteSign.H_4));
        ActivityController<ResultTutorialActivity> controller = launch(ResultTutorialActivity.class, intent);
        idle();
        controller.recreate();
        idle();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        // Exactly one result fragment and one back stack entry after recreation, so a restored
        // screen that adds its result page again fails here.
        assertEquals(1, fragments.getFragments().stream().filter(ResultTutorialFragment.class::isInstance).count());
        assertEquals(1, fragments.getBackStackEntryCount());
        assertEquals("C3", text(controller.get(), R.id.tvBottomBound));
    }

    @Test
    public void theResultHearsTheMicrophoneOnceTheUserGrantsIt() {
        // Starting without the permission makes the screen request it, and the request is captured
        // below.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ResultTutorialActivity result = openResult();
        ShadowActivity.PermissionsRequest request = shadowOf(result).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer permission requests itself, so the test passes the captured
        // request code and permissions back by hand, marked as granted.
        result.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            TestMicrophone.sing(220);
            await(() -> listener.heard);
        } finally {
            EventBus.getDefault().unregister(listener);
            TestMicrophone.sing(0);
        }
    }

    /** Hears the pitches that the screen's dispatcher posts. */
    public static class Listener {
        /**
         * Volatile because EventBus delivers the event on the posting thread, which can differ
         * from the test thread that polls this flag in await.
         */
        volatile boolean heard;

        @Subscribe
        public void onPitch(DispatcherNoteEvent event) {
            heard = true;
        }
    }

    @Test
    public void compareListsThePerformersWithTheUserAndAsksUnpaidUsersToPay() {
        CompareWithPerformersActivity compare = openCompare();
        RecyclerView list = compare.findViewById(R.id.performersRecyclerView);
        // 16 items, the user's own row among them.
        assertEquals(16, list.getAdapter().getItemCount());
        assertTrue(userRowShown(list));

        // Two small scrolls, each followed by looper time; the payment dialog must then be showing
        // and the user's row still on screen.
        list.scrollBy(0, 20);
        idle();
        list.scrollBy(0, 20);
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertTrue(userRowShown(list));
        pay.findViewById(R.id.btnPay).performClick();
        idle();
        // The pay click leaves the dialog showing; only the close button dismisses it.
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.btnClose).performClick();
        idle();

        MaterialSpinner sort = compare.findViewById(R.id.sortSpinner);
        sort.expand();
        // Choosing the second sort option opens a dialog and leaves the selection at index 0.
        sort.getListView().performItemClick(null, 1, 1);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, sort.getSelectedIndex());
    }

    @Test
    public void tappingAPerformerShowsTheComparisonDialogWithItsPhoto() {
        RecyclerView list = openCompare().findViewById(R.id.performersRecyclerView);
        // The list shows the rows around the user, who comes last.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 2).itemView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Мария Зимина", text(dialog.findViewById(R.id.tvPerformerName)));
        assertEquals("F5", text(dialog.findViewById(R.id.tvHighNote)));
        assertEquals("A3", text(dialog.findViewById(R.id.tvLowNote)));
        assertEquals("1.7", text(dialog.findViewById(R.id.tvOctave)));
        // Performer F5 against the user's B4: B4, C5, C#5, D5, D#5, E5, F5 is 6 semitones up.
        assertEquals("6", text(dialog.findViewById(R.id.tvHighNoteDifference)));
        // Performer A3 against the user's C3: 9 semitones, the user lower.
        assertEquals("9", text(dialog.findViewById(R.id.tvLowNoteDifference)));
        // The performer spans A3 to F5, which is 20 semitones (20 / 12 ≈ 1.7 octaves); the user
        // spans 23, so the difference is 3.
        assertEquals("3", text(dialog.findViewById(R.id.tvSemitonesDifference)));
        // The performer sings higher, the user lower.
        assertEquals(app.getColor(R.color.colorFemalePerformer), ((TextView) dialog.findViewById(R.id.tvHighNoteDifference)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.colorUser), ((TextView) dialog.findViewById(R.id.tvLowNoteDifference)).getCurrentTextColor());
        ImageView photo = dialog.findViewById(R.id.ivPerformer);
        await(() -> photo.getDrawable() != null);
    }

    @Test
    public void aFailedPhotoLookupLeavesTheDialogWithoutAPhotoAndSaysSo() throws Exception {
        // Port 0 asks the system for a free port; closing the socket leaves a loopback address on
        // which connections are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("youtube.search.url", "http://127.0.0.1:" + closed.getLocalPort() + "/youtube/v3/search");
        CompareWithPerformersActivity compare = openCompare();
        RecyclerView list = compare.findViewById(R.id.performersRecyclerView);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 2).itemView.performClick();
        // The lookup fails off the main thread, so the test waits for the toast and then checks
        // its text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.error_occured), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivPerformer)).getDrawable());
    }

    private ResultTutorialActivity openResult() {
        Intent intent = new Intent(app, ResultTutorialActivity.class)
                .putExtra("vocalRange", new VbVocalRange(NoteSign.C_3, NoteSign.H_4));
        ResultTutorialActivity activity = launch(ResultTutorialActivity.class, intent).get();
        idle();
        return activity;
    }

    private CompareWithPerformersActivity openCompare() {
        openResult().findViewById(R.id.btnCompareWithPerformers).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        CompareWithPerformersActivity activity = launch(CompareWithPerformersActivity.class, intent).get();
        idle();
        return activity;
    }

    private <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    /** Sings hz on the current page's note fragment until its pass ends and the note is set. */
    private void sing(FragmentActivity tutorial, Class<?> page, double hz) {
        // The first fragment of the given class; get() throws when the page has none.
        View record = tutorial.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView().findViewById(R.id.record_button);
        record.performClick();
        TestMicrophone.sing(hz);
        // The condition never holds, so the looper runs for the whole budget while the pitch is
        // sung.
        TestLooper.runUntil(() -> false, 1500, 20, 50);
        TestMicrophone.sing(0);
        // The pitch is already 0 here, so the wait covers only the end of the pass.
        await(record::isEnabled);
    }

    private static boolean userRowShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row that is not clickable counts as the user's, since only the performer rows
            // respond to taps.
            if (!list.getChildAt(i).isClickable()) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String allTexts(View view) {
        // A TextView gives its own text and the recursion stops there; other leaves give an empty
        // string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first, with a newline after each child's texts, so callers search with
                // contains.
                texts.append(allTexts(group.getChildAt(i))).append('\n');
            }
        }
        return texts.toString();
    }

    /** Runs the main looper for 50 ms of its clock after a short real pause, for the background threads. */
    private static void idle() {
        TestLooper.step(20, 50);
    }

    /** Steps as {@link #idle()} does, 250 times at the most, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        TestLooper.await(condition, 250 * 20, 20, 50);
    }
}
