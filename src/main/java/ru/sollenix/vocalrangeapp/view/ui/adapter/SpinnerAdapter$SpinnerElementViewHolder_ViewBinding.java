/*
 * Looks up the three child views of a spinner row by their ids, casts each to its expected widget
 * type and stores it in the matching field of the view holder; unbind later clears those fields
 * again. ButterKnife's findRequiredViewAsType fails if a view is missing from the layout or has
 * another type.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class SpinnerAdapter$SpinnerElementViewHolder_ViewBinding implements Unbinder {
  private SpinnerAdapter.SpinnerElementViewHolder target;

  @UiThread
  public SpinnerAdapter$SpinnerElementViewHolder_ViewBinding(
      SpinnerAdapter.SpinnerElementViewHolder target, View source) {
    this.target = target;

    target.ivElementSelected = Utils.findRequiredViewAsType(source, R.id.ivElementSelected, "field 'ivElementSelected'", AppCompatImageView.class);
    target.tvItemText = Utils.findRequiredViewAsType(source, R.id.tvItemText, "field 'tvItemText'", AppCompatTextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.itemContainer, "field 'itemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapter.SpinnerElementViewHolder target = this.target;
    // A binding can be cleared only once: the first call nulls the target, so any second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping both the target and the holder's view references lets those views be released while
    // the holder object lives on.
    this.target = null;

    target.ivElementSelected = null;
    target.tvItemText = null;
    target.itemContainer = null;
  }
}
