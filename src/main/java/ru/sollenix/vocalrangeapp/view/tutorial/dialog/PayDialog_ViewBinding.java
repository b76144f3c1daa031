/*
 * Binds PayDialog's two button fields to views in the dialog and sends their clicks to
 * onViewClicked. Unbind reverses this and may run only once.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View btnCloseView;
  private View btnPayView;

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnClose, so a missing ID fails at bind time rather than as a
    // later null access.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", LinearLayout.class);
    btnCloseView = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", LinearLayout.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws instead of running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnPay = null;

    // Detaching the listeners stops clicks from reaching the released target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
