/*
 * Wires the three views of a multi-select filter row into a MultiSelectedFilterViewHolder's fields
 * and clears them again. The constructor looks up each view by id inside the row's source view and
 * casts it, failing if any id is missing or the view has another type. unbind drops its own
 * reference to the holder before nulling the fields, so a second call throws instead of passing
 * silently.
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

public class MultiSelectFilterAdapter$MultiSelectedFilterViewHolder_ViewBinding implements Unbinder {
  private MultiSelectFilterAdapter.MultiSelectedFilterViewHolder target;

  @UiThread
  public MultiSelectFilterAdapter$MultiSelectedFilterViewHolder_ViewBinding(MultiSelectFilterAdapter.MultiSelectedFilterViewHolder target,
      View source) {
    this.target = target;

    target.ivFilterSelected = Utils.findRequiredViewAsType(source, R.id.ivFilterSelected, "field 'ivFilterSelected'", AppCompatImageView.class);
    target.tvVoiceFilterType = Utils.findRequiredViewAsType(source, R.id.tvVoiceFilterType, "field 'tvVoiceFilterType'", AppCompatTextView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filterContainer, "field 'filterContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectFilterAdapter.MultiSelectedFilterViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterSelected = null;
    target.tvVoiceFilterType = null;
    target.filterContainer = null;
  }
}
