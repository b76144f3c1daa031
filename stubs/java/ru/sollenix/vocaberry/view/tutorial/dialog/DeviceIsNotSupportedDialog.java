// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.tutorial.dialog;

import android.app.AlertDialog;
import android.content.Context;

import ru.sollenix.vocaberry.R;

/**
 * Tells the user that the device cannot record pitch. onClosed runs when the user closes the
 * dialog with its button or Back, not when the code dismisses it.
 */
public class DeviceIsNotSupportedDialog extends AlertDialog {

    public DeviceIsNotSupportedDialog(Context context, Runnable onClosed) {
        super(context);
        setMessage(context.getString(R.string.vb_device_not_supported));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> onClosed.run());
        setOnCancelListener(dialog -> onClosed.run());
    }
}
