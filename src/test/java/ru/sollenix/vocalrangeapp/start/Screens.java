/*
 * Test driver for the start and tutorial tests: each test builds one Screens, launches activities
 * through it, and calls close in its teardown. The constructor resets state that lives outside a
 * single test and registers both raw tutorial videos with ShadowMediaPlayer. The static helpers
 * find the tutorial fragment by its tag, along with its pager and current page. They also tap
 * views and then idle the main looper, and wait through TestLooper.
 */
package ru.sollenix.vocalrangeapp.start;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.TestLooper;
import ru.sollenix.vocalrangeapp.TestMicrophone;
import ru.sollenix.vocalrangeapp.view.di.InjectionManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start and tutorial screens as a user drives them: launch, grant, tap, wait, and tidy up. */
final class Screens {

    /**
     * Every controller launched is kept, so close can tear down all of them when a test starts
     * several activities.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    /** A fresh start: statics that outlive one test's application are cleared, the raw videos play. */
    Screens() {
        InjectionManager.INSTANCE.clearStartComponent();
        EventBus.getDefault().removeAllStickyEvents();
        // Sets the test microphone to sing(0), the same value the tests use between notes and
        // after close.
        TestMicrophone.sing(0);
        for (int video : new int[]{R.raw.low_note_example, R.raw.high_note_example}) {
            // The URI is built from this package name and the raw resource id, and must match the
            // source the player is given for the info to be found.
            Uri uri = Uri.parse("android.resource://ru.sollenix.vocalrangeapp/" + video);
            // Gives each video a 5000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume to visible; idling the main
        // looper afterwards runs whatever those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Finishes and destroys what was launched, so no microphone keeps running into the next test. */
    void close() {
        for (ActivityController<?> controller : launched) {
            // Activities that are already destroyed are skipped; the rest are finished and then
            // taken through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                controller.pause().stop().destroy();
            }
        }
        TestMicrophone.sing(0);
    }

    static Fragment tutorial(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("START_TUTORIAL_FRAGMENT_TAG");
    }

    static ViewPager pager(FragmentActivity activity) {
        return tutorial(activity).requireView().findViewById(R.id.viewpager);
    }

    /** The page the user sees. */
    static Fragment page(FragmentActivity activity) {
        ViewPager pager = pager(activity);
        // Asks the adapter for the fragment at the pager's current position.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    static void tapNext(FragmentActivity activity) {
        tap(tutorial(activity).requireView(), R.id.nextButton);
    }

    /** Next until the last page, then Done. */
    static void finishTutorial(FragmentActivity activity) {
        // Count minus one is the index of the last page; from there, one more Next acts as Done.
        while (pager(activity).getCurrentItem() < pager(activity).getAdapter().getCount() - 1) {
            tapNext(activity);
        }
        tapNext(activity);
    }

    /** Lets real time pass for the microphone's thread and the same time on the main looper's clock. */
    static void waitFor(long maxMs, BooleanSupplier done) {
        TestLooper.runUntil(done, maxMs, 20, 20);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertRange(String low, String high, VbVocalRange range) {
        // Compares one joined string such as "E2-G4", so a failure shows both notes together.
        assertEquals(low + "-" + high, range.getLowNote().fullName() + "-" + range.getHighNote().fullName());
    }
}
