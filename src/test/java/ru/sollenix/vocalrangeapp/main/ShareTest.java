/*
 * Drives the share dialog opened from the main screen through three outcomes: the picture saved to
 * the public Pictures folder and offered through a chooser, a write that fails, and a storage
 * permission the user denies. Each test begins from the @Before, which removes any earlier
 * vocalrange.png, opens the dialog by its fragment tag and waits for a bitmap preview. The first
 * two tests grant the write permission through the application's shadow before clicking share. The
 * third leaves it ungranted, so the activity asks for it and the test answers that request itself.
 */
package ru.sollenix.vocalrangeapp.main;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sollenix.vocalrangeapp.main.MainScreen.await;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.idle;
import static ru.sollenix.vocalrangeapp.main.MainScreen.openMain;
import static ru.sollenix.vocalrangeapp.main.MainScreen.snackbar;

/** J17: the share dialog's picture of the result, written as a PNG and offered to other apps. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The application's shadow records granted permissions and started activities, which the tests
     * both set and read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private DialogFragment dialog;
    private File png;

    @Before
    public void openShareDialog() {
        // The device's public Pictures folder.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures folder may not exist yet under Robolectric; mkdirs creates it, and the
        // assertion stops the test if neither check holds.
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        png = new File(pictures, "vocalrange.png");
        // A file left over from an earlier test would make the length and exists checks pass or
        // fail for the wrong reason; delete simply returns false when there is no file.
        png.delete();
        activity = openMain();
        click(activity, R.id.btnShare);
        // The tag must match the one the activity shows the dialog under, or dialog is null and
        // the next line fails.
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SHARE_DIALOG_TAG");
        ImageView picture = dialog.requireView().findViewById(R.id.ivShareSource);
        // The preview is not a bitmap right after the click, and sharing acts on that picture, so
        // the test waits for it first.
        await(() -> picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void shareWritesThePictureAndOffersItWithAChooser() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.requireView().findViewById(R.id.btnShare).performClick();
        idle(100);

        assertTrue(png.length() > 0);
        // The first activity started must be the chooser that wraps the send intent, not the send
        // intent started directly.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared text must end in "?id=" followed by this app's package name, so a link to any
        // other package fails.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotOfferedAndTheUserIsTold() {
        // A folder holds the picture's name, so the write fails.
        assertTrue(png.mkdir());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.requireView().findViewById(R.id.btnShare).performClick();
        idle(200);

        // The error snackbar is on the dialog's own window, so the search starts at that window's
        // decor view rather than the activity's.
        assertEquals(activity.getString(R.string.error_occured),
                snackbar(dialog.requireDialog().getWindow().getDecorView()));
        // Drains every started activity; other starts are allowed, but none may be a chooser.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
    }

    @Test
    public void refusedStoragePermissionShowsTheMessageAndWritesNothing() {
        // With no permission granted, the click leads to a permission request instead of a write.
        dialog.requireView().findViewById(R.id.btnShare).performClick();
        idle(100);
        // Replying with the request's own code and permissions makes the activity treat this as
        // the answer to its request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(200);

        assertEquals(activity.getString(R.string.permissions_write),
                snackbar(dialog.requireDialog().getWindow().getDecorView()));
        // A denial must leave no file behind, not even an empty one.
        assertFalse(png.exists());
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
    }
}
