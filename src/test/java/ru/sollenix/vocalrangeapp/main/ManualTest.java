/*
 * Opens SetRangeManuallyActivity from the main screen's set-manually button, with a test
 * microphone producing a 440 Hz tone. It drags the high boundary of the range view with touch
 * events and checks how Done and Back hand the range back. Setup resets the default EventBus,
 * opens the main screen with G2 to A4 and takes the started intent. It grants microphone
 * permission, then builds the manual screen from that intent; teardown pauses it and silences the
 * microphone. Results are read from the next MainActivity intent the application started and from
 * SharedPrefs.
 */
package ru.sollenix.vocalrangeapp.main;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Deque;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceRangeView;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.TestMicrophone;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.manually.SetRangeManuallyActivity;
import ru.sollenix.vocalrangeapp.view.utils.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.field;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;

/** J16: set the range by hand on SetRangeManuallyActivity, hearing the live pitch. */
@RunWith(RobolectricTestRunner.class)
public class ManualTest {

    /**
     * Held so that teardown can pause the same activity that the test drove.
     */
    private ActivityController<SetRangeManuallyActivity> controller;

    @Before
    public void openSetManually() throws ReflectiveOperationException {
        // A fresh default EventBus: one from an earlier test keeps its sticky edits and a main-thread poster
        // that waits for a message the looper's reset between tests dropped.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes the next EventBus.getDefault() build a new bus.
        bus.set(null, null);
        // The 440 Hz tone is what the range view later has to record as the live pitch.
        TestMicrophone.sing(440);
        MainActivity main = openMain();
        click(main, R.id.btnSetManually);
        // Tapping set-manually finishes the main screen and starts the manual one.
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetRangeManuallyActivity.class.getName(), intent.getComponent().getClassName());
        // Permission is granted before setup so the screen can start recording when it resumes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(SetRangeManuallyActivity.class, intent).setup();
        // Lets the screen lay out and start listening before a test touches it.
        MainScreen.idle(200);
    }

    @After
    public void stopTheMicrophone() {
        controller.pause();
        TestMicrophone.sing(0);
    }

    @Test
    public void livePitchShowsAndDoneSavesTheDraggedRangeForTheMainScreen() {
        SetRangeManuallyActivity activity = controller.get();
        VoiceRangeView view = activity.findViewById(R.id.voiceRangeView);
        @SuppressWarnings("unchecked")
        Deque<VoiceInMs> voices = (Deque<VoiceInMs>) field(view, "voices");
        // The pitch samples may lag, so the test waits until the newest one is within 5 Hz of the
        // tone.
        await(() -> !voices.isEmpty() && Math.abs(voices.getLast().getVbNoteHz() - 440) < 5);
        TextView voiceType = activity.findViewById(R.id.tvHumanVoiceRange);
        // The starting range G2 to A4 reads as Baritone.
        assertEquals("Baritone", voiceType.getText().toString());

        // Lowering the top to E3, so G2 to E3, makes it read as Bass.
        dragHighNoteTo(view, NoteSign.E_3);
        assertEquals("Bass", voiceType.getText().toString());

        // Unpaid: the full-screen ad is tried (the stand-in fails to load one) and then the range is saved.
        click(activity, R.id.btnDone);
        // Done first tries the full-screen ad, so finishing happens later, not straight after the
        // tap.
        await(activity::isFinishing);
        VbVocalRange shown = mainScreenRange();
        assertEquals(NoteSign.G_2, shown.getLowNote());
        assertEquals(NoteSign.E_3, shown.getHighNote());
        // Done both passes the range to the main screen and stores it.
        assertEquals(NoteSign.E_3, new SharedPrefs().getVocalRange().getHighNote());
    }

    @Test
    public void backReturnsTheOldRangeUnsaved() {
        SetRangeManuallyActivity activity = controller.get();
        dragHighNoteTo(activity.findViewById(R.id.voiceRangeView), NoteSign.E_3);

        click(activity, R.id.back_button);
        // getNextStartedActivity consumes intents in order, so this reads the back button's start
        // and the next call reads the system back's.
        assertEquals(NoteSign.A_4, mainScreenRange().getHighNote());
        activity.onBackPressed();
        assertEquals(NoteSign.A_4, mainScreenRange().getHighNote());
        // Nothing was saved: neither back path writes the dragged range.
        assertNull(new SharedPrefs().getVocalRange());
    }

    private static VbVocalRange mainScreenRange() {
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return (VbVocalRange) main.getSerializableExtra("vocalRange");
    }

    /** Drags the high boundary (A4) down to the note; the view's axis runs from C2 (bottom) to C6 (top). */
    private static void dragHighNoteTo(View view, NoteSign note) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The touch goes down on A4's row to grab the high boundary, moves to the target and lifts
        // there.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y(view, NoteSign.A_4), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y(view, note), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y(view, note), 0));
        // Checks the drag really moved the boundary, so the later assertions rest on the intended
        // range.
        assertEquals(note, ((VoiceRangeView) view).getVoiceRange().getHighNote());
    }

    private static float y(View view, NoteSign note) {
        int top = NoteSign.C_6.getMidi();
        // The 48 semitones from C2 to C6 give 49 rows, and the added 0.5 aims at a row's centre;
        // at height 980, A4 (3 below C6) is y 70 and E3 (32 below) is y 650.
        return view.getHeight() * (top + 0.5f - note.getMidi()) / (top - NoteSign.C_2.getMidi() + 1);
    }
}
