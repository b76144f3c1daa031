// Replaces the missing library ru.sollenix.vocaberry (stand-in written from the app's callers).
package ru.sollenix.vocaberry.view.game.dialog;

import android.app.AlertDialog;
import android.content.Context;

import ru.sollenix.vocaberry.R;

/**
 * Reports a critical (microphone) error. onClosed runs when the user closes the dialog with its
 * button or Back, not when the code dismisses it.
 */
public class CriticalErrorDialog extends AlertDialog {

    public CriticalErrorDialog(Context context, Runnable onClosed) {
        super(context);
        setMessage(context.getString(R.string.vb_critical_error));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> onClosed.run());
        setOnCancelListener(dialog -> onClosed.run());
    }
}
