package ru.sollenix.vocalrangeapp.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.screens.main.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.sollenix.vocalrangeapp.main.MainScreen.click;
import static ru.sollenix.vocalrangeapp.main.MainScreen.dialog;
import static ru.sollenix.vocalrangeapp.main.MainScreen.idleUntil;
import static ru.sollenix.vocalrangeapp.main.MainScreen.open;
import static ru.sollenix.vocalrangeapp.main.MainScreen.text;

/** A refused permission request stops the job that asked for it (BaseDialogFragment, as BaseActivity and BaseFragment). */
@RunWith(RobolectricTestRunner.class)
public class PermissionRefusalTest {

    @Test
    public void sharingWithTheStoragePermissionRefusedShowsWhyAndWritesNothing() {
        MainActivity main = open();
        click(main.findViewById(R.id.btnShare));
        click(dialog(main, "SHARE_DIALOG_TAG").findViewById(R.id.btnShare));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        View share = dialog(main, "SHARE_DIALOG_TAG");
        idleUntil(() -> share.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Storage permission is required to share", text(share, com.google.android.material.R.id.snackbar_text));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "vocalrange.png").exists());
    }
}
