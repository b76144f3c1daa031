/*
 * Connects ShareFragmentDialog to its inflated layout. It finds the picture view and both buttons
 * by id and installs click listeners that call the dialog's onViewClicked. On unbind it clears
 * these references and listeners so the views no longer point back into the dialog.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.custom.SquareImageView;

public class ShareFragmentDialog_ViewBinding implements Unbinder {
    private ShareFragmentDialog target;

    private View btnCloseView;
    private View btnShareView;
    public ShareFragmentDialog_ViewBinding(final ShareFragmentDialog target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing from the layout; the quoted text names
        // the field or method in that error.
        target.ivShareSource = Utils.findRequiredViewAsType(source, R.id.ivShareSource, "field 'ivShareSource'", SquareImageView.class);
        View view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
        this.btnCloseView = view;
        // The debouncing listener ignores a click that follows right after another, so a quick
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
        this.btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareFragmentDialog target = this.target;
        // A second unbind call fails here, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShareSource = null;

        btnCloseView.setOnClickListener(null);
        this.btnCloseView = null;
        btnShareView.setOnClickListener(null);
        this.btnShareView = null;
    }
}
