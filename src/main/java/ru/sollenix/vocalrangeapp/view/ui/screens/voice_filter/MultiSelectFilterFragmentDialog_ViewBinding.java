/*
 * Connects the dialog to its layout. The constructor finds rvFilter and tvFilterName in the given
 * root view and makes the close and reset buttons call onViewClicked, and unbind undoes all of
 * this. The two button views are kept in fields only so unbind can detach their listeners.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class MultiSelectFilterFragmentDialog_ViewBinding implements Unbinder {
  private MultiSelectFilterFragmentDialog target;

  private View view7f0a0088;

  private View view7f0a009a;

  public MultiSelectFilterFragmentDialog_ViewBinding(MultiSelectFilterFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // The text names the field in the error raised if the layout lacks this view.
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    view7f0a0088 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // cannot run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetFilter, "method 'onViewClicked'");
    view7f0a009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiSelectFilterFragmentDialog target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilter = null;
    target.tvFilterName = null;

    // Detaching the listeners drops their references to the dialog.
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a009a.setOnClickListener(null);
    view7f0a009a = null;
  }
}
