// Stand-in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs core 0.9.6.0 is
// served, but its classes need the old com.android.support libraries, which no registry here
// serves, so building a dialog fails with NoClassDefFoundError; this replaces the whole artifact):
// a dialog that shows the builder's custom view.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class MaterialDialog extends Dialog {

    private final View view;

    private MaterialDialog(Builder builder) {
        super(builder.context);
        view = LayoutInflater.from(builder.context).inflate(builder.customView, null);
        setContentView(view);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnDismissListener(builder.dismissListener);
    }

    /** The dialog's content. */
    public View getView() {
        return view;
    }

    public static class Builder {
        private final Context context;
        private int customView;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in never wraps the view in a ScrollView. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = layoutRes;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
