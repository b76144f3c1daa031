/*
 * Wraps a cancelable MaterialDialog that uses the loading-ad layout. show and dismiss ignore calls
 * that would act on the dialog twice, and the cancel hook is package-private for AdsController.
 */
package ru.sollenix.vocalrangeapp.view.ads;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.sollenix.vocalrangeapp.R;

public class LoadingAdDialog {
    private MaterialDialog loadingAdDialog;

    public LoadingAdDialog(Context context) {

        loadingAdDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_loading_ads, false)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .build();
    }

    public void show() {
        // Does nothing if already showing. Its view gets a window token only once shown.
        if (!loadingAdDialog.isShowing()) {
            loadingAdDialog.show();
        }
    }

    public void dismiss() {
        // Dismisses only while the dialog is showing and its view is still attached to a window;
        // otherwise the call does nothing.
        if (loadingAdDialog.isShowing() && loadingAdDialog.getView().getWindowToken() != null) {
            loadingAdDialog.dismiss();
        }
    }

    void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        loadingAdDialog.setOnCancelListener(onCancelListener);
    }
}
