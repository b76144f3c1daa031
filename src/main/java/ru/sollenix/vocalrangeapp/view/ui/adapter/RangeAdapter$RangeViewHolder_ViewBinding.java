/*
 * Binds RangeViewHolder's single container, llContainer, by id and clears it again. The
 * constructor fails if that id is missing or the view is not a LinearLayout. unbind nulls its own
 * reference to the holder first, so calling it twice throws IllegalStateException.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class RangeAdapter$RangeViewHolder_ViewBinding implements Unbinder {
  private RangeAdapter.RangeViewHolder target;

  @UiThread
  public RangeAdapter$RangeViewHolder_ViewBinding(RangeAdapter.RangeViewHolder target,
      View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RangeAdapter.RangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
