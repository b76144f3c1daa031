/*
 * Shows a cancelable custom-layout MaterialDialog with close and pay buttons and forwards the
 * user's actions to an OnPayDialogListener. The constructor builds the dialog, then binds the
 * button fields and click handler onto its view, so clicks are routed through onViewClicked. Any
 * dismissal, including a back press or a tap outside, reports onClose through the dismiss
 * listener. Pay only notifies the listener and leaves the dialog open.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.sollenix.vocalrangeapp.R;

public class PayDialog {
    @BindView(R.id.btnClose)
    LinearLayout btnClose;
    @BindView(R.id.btnPay)
    LinearLayout btnPay;

    private final OnPayDialogListener listener;

    private MaterialDialog dialog;

    public PayDialog(Context context, OnPayDialogListener listener) {
        this.listener = listener;

        dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_pay, false)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .dismissListener(dialog -> listener.onClose())
                .build();

        // Binding must come after build, because the button views exist only inside the built
        // dialog.
        ButterKnife.bind(this, dialog);
    }

    @OnClick({R.id.btnClose, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                this.dialog.dismiss();
                listener.onClose();
                break;

            case R.id.btnPay:
                listener.onPay();
                break;

        }
    }

    public void show() {
        // The guard keeps repeated show calls from re-showing a dialog that is already visible.
        if (!dialog.isShowing())
            dialog.show();
    }

    public void dismiss(){
        if(dialog.isShowing())
            dialog.dismiss();
    }
}
