/*
 * Drives the tutorial pages of StartActivity and RangeActivity through these cases: the demo
 * video, and singing the low and high notes into the test microphone. It then covers finishing
 * with one, both or neither note set, a microphone that is refused or cannot record, and repeating
 * the measurement from the main screen. A note counts as set when the sticky UserSetNoteEvent on
 * the default EventBus carries that type; tests that skip singing post such an event themselves.
 * Results are read from SharedPrefs and from the vocalRange extra of the MainActivity intent
 * started at the end.
 */
package ru.sollenix.vocalrangeapp.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;


import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.SoundSettingsStorage;
import ru.sollenix.vocaberry.view.tutorial.event.UserSetNoteEvent;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.TestMicrophone;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.HighNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.tutorial.fragment.LowNoteTutorialFragment;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.range.RangeActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartActivity;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sollenix.vocalrangeapp.start.Screens.context;

/** J3 (demo videos), J4 (measuring), J5 (finishing) and J6 (repeat) on the tutorial's pages. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    private StartActivity firstStart() {
        Screens.grantMicrophone();
        return screens.launch(StartActivity.class, new Intent(context(), StartActivity.class));
    }

    private static VbVocalRange stored() {
        // Returns null when no range was saved, as the no-note test expects.
        return new SharedPrefs().getVocalRange();
    }

    private static VbVocalRange mainScreensRange() {
        Intent main = Screens.nextStarted();
        // Takes the next started activity off the queue and fails unless it is MainActivity.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return (VbVocalRange) main.getSerializableExtra("vocalRange");
    }

    /** Presses record on the page shown, sings hz, stops, and waits for the page to set the note. */
    private static NoteSign singOnPage(Activity activity, double hz, UserSetNoteEvent.Type type) {
        Screens.tap(Screens.page((StartActivity) activity).requireView(), R.id.record_button);
        TestMicrophone.sing(hz);
        // The condition is never true, so this always waits the full second while the pitch
        // sounds.
        Screens.waitFor(1000, () -> false);
        // Stops the pitch, then gives the page up to four seconds to post its note.
        TestMicrophone.sing(0);
        Screens.waitFor(4000, () -> noteSet(type) != null);
        return noteSet(type);
    }

    private static NoteSign noteSet(UserSetNoteEvent.Type type) {
        UserSetNoteEvent event = EventBus.getDefault().getStickyEvent(UserSetNoteEvent.class);
        // A sticky event of the other type counts as not set, so a low note left over cannot
        // satisfy a wait for the high one.
        return event != null && event.getType() == type ? event.getNote() : null;
    }

    @Test
    public void theDemoVideoPlaysPausesAndCanBeHiddenForNextTime() {
        StartActivity activity = firstStart();
        View video = Screens.page(activity).requireView();

        Screens.tap(video, R.id.play_demo_button);
        // Playing hides the play button and the shade, and tapping the clickable layer pauses
        // playback.
        assertEquals(View.GONE, video.findViewById(R.id.play_demo_button).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.shadow).getVisibility());
        Screens.tap(video, R.id.clickableLayer);
        assertEquals("paused, the play button is back", View.VISIBLE, video.findViewById(R.id.play_demo_button).getVisibility());

        // Ticking this box before finishing is what shortens the next launch to two pages that
        // start at the low note.
        Screens.tap(video, R.id.dontShowAgainCheckBox);
        Screens.finishTutorial(activity);
        mainScreensRange();

        StartActivity next = screens.launch(StartActivity.class, new Intent(context(), StartActivity.class));
        assertEquals(2, Screens.pager(next).getAdapter().getCount());
        assertTrue(Screens.page(next) instanceof LowNoteTutorialFragment);
    }

    @Test
    public void singingTheLowAndHighNotesSavesTheRangeAndOpensTheMainScreen() {
        StartActivity activity = firstStart();
        Screens.tapNext(activity);
        assertTrue(Screens.page(activity) instanceof LowNoteTutorialFragment);
        // 110 Hz is A2, and 880 Hz, eight times higher, is A5, three octaves up.
        assertEquals(NoteSign.A_2, singOnPage(activity, 110, UserSetNoteEvent.Type.LOW));

        Screens.tapNext(activity);
        // Two taps of Next from the low-note page reach the high-note page.
        Screens.tapNext(activity);
        assertTrue(Screens.page(activity) instanceof HighNoteTutorialFragment);
        assertEquals(NoteSign.A_5, singOnPage(activity, 880, UserSetNoteEvent.Type.HIGH));
        Screens.tapNext(activity);

        Screens.assertRange("A2", "A5", stored());
        Screens.assertRange("A2", "A5", mainScreensRange());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoNoteSetNothingIsSavedAndTheDefaultRangeIsShown() {
        StartActivity activity = firstStart();
        Screens.finishTutorial(activity);

        assertNull(stored());
        // Nothing is stored, yet MainActivity still receives C3-C4.
        Screens.assertRange("C3", "C4", mainScreensRange());
    }

    @Test
    public void withOneNoteSetTheOtherIsSavedAsItsDefault() {
        StartActivity activity = firstStart();
        // Sets only the high note, without singing; the low note falls back to C3.
        EventBus.getDefault().post(new UserSetNoteEvent(UserSetNoteEvent.Type.HIGH, NoteSign.E_5));
        Screens.finishTutorial(activity);

        Screens.assertRange("C3", "E5", stored());
    }

    @Test
    public void withTheMicrophoneDeniedTheScreenSaysSoAndCloses() {
        // Launched without granting the microphone, so the activity asks for it.
        StartActivity activity = screens.launch(StartActivity.class, new Intent(context(), StartActivity.class));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals(context().getString(R.string.cannot_work_without_headset), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMicrophoneThatCannotRecordShowsNotSupportedAndClosesOnOk() {
        // A stored buffer size of 16 leads the start screen to show the not-supported dialog.
        context().getSharedPreferences(LibApp.PREFS, Context.MODE_PRIVATE).edit()
                .putInt(SoundSettingsStorage.KEY_BUFFER_SIZE, 16).commit();
        StartActivity activity = firstStart();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // performClick returns true only if a click listener ran.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repeatOnTheMainScreenMeasuresAgainAndReturnsPastTheAdWithTheNewRange() {
        Screens.grantMicrophone();
        // Only the low note is set below, so the top becomes the default C4, not the C5 the main
        // screen started with.
        MainActivity main = screens.launch(MainActivity.class, new Intent(context(), MainActivity.class)
                .putExtra("vocalRange", new VbVocalRange(NoteSign.C_3, NoteSign.C_5)));
        Screens.tap(main.findViewById(android.R.id.content), R.id.btnRepeat);
        Intent repeat = Screens.nextStarted();
        assertEquals(RangeActivity.class.getName(), repeat.getComponent().getClassName());

        // RangeActivity is launched with exactly the intent the main screen started.
        RangeActivity range = screens.launch(RangeActivity.class, repeat);
        EventBus.getDefault().post(new UserSetNoteEvent(UserSetNoteEvent.Type.LOW, NoteSign.G_2));
        Screens.finishTutorial(range);
        ShadowLooper.idleMainLooper();

        Screens.assertRange("G2", "C4", stored());
        Screens.assertRange("G2", "C4", mainScreensRange());
        assertTrue(range.isFinishing());
        // The ad was asked for behind a loading dialog, which went when the ad failed to load.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(MaterialDialog.class::isInstance).findFirst().get();
        assertFalse(loading.isShowing());
        assertEquals(context().getString(R.string.ad_failed_to_load), ShadowToast.getTextOfLatestToast());
    }
}
