/*
 * Checks where StartActivity sends the user at launch and how notification data is handled. With
 * no range in SHARED_SETTINGS the tutorial opens on its video page. With LOW_NOTE and HIGH_NOTE
 * stored, the activity finishes and starts MainActivity with that range as an extra. The messaging
 * service stores a new token in the same preferences, and a launch with a url extra opens that url
 * with ACTION_VIEW. A new Screens is created for each test and closed after it.
 */
package ru.sollenix.vocalrangeapp.start;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.notifications.MyFirebaseMessagingService;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.start.start.StartActivity;
import ru.sollenix.vocalrangeapp.view.ui.screens.video.VideoTutorialFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.sollenix.vocalrangeapp.start.Screens.context;

/** J1 (routing at start) and J2 (notifications). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Screens screens = new Screens();

    @After
    public void tearDown() {
        screens.close();
    }

    private StartActivity start(Intent intent) {
        return screens.launch(StartActivity.class, intent);
    }

    @Test
    public void withNoStoredRangeTheTutorialOpensOnItsFirstVideoPage() {
        Screens.grantMicrophone();
        StartActivity activity = start(new Intent(context(), StartActivity.class));

        assertFalse(activity.isFinishing());
        assertTrue(Screens.page(activity) instanceof VideoTutorialFragment);
        // A first run has four pages; TutorialTest shows there are two once the demo is hidden.
        assertEquals(4, Screens.pager(activity).getAdapter().getCount());
        // No activity is started, because the tutorial runs inside this activity.
        assertNull("a plain launch acts on nothing", Screens.nextStarted());
    }

    @Test
    public void withAStoredRangeTheMainScreenOpensWithIt() {
        // Notes are stored by enum name, such as "E_2", and come back as E2; commit writes
        // synchronously, so the values are in place before the launch.
        context().getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE).edit()
                .putString("LOW_NOTE", "E_2").putString("HIGH_NOTE", "G_4").commit();
        StartActivity activity = start(new Intent(context(), StartActivity.class));

        assertTrue(activity.isFinishing());
        assertNull(Screens.tutorial(activity));
        Intent main = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Screens.assertRange("E2", "G4", (VbVocalRange) main.getSerializableExtra("vocalRange"));
    }

    @Test
    public void aNotificationsTokenIsStoredAndItsLaunchDataActedOn() {
        // setupService creates the service so that onNewToken can be called on it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        assertEquals("token-1", context().getSharedPreferences("SHARED_SETTINGS", Context.MODE_PRIVATE)
                .getString("FIREBASE_TOKEN", null));

        Screens.grantMicrophone();
        start(new Intent(context(), StartActivity.class).putExtra("url", "https://example.org/news"));

        Intent opened = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The url extra is opened exactly as given.
        assertEquals("https://example.org/news", opened.getDataString());
    }
}
