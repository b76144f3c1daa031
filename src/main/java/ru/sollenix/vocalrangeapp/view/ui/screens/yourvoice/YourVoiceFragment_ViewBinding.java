/*
 * Wires YourVoiceFragment's views and click handling with ButterKnife. The constructor looks up
 * each annotated view in the inflated layout, assigns it to the fragment field and attaches
 * debouncing click listeners that all call onViewClicked. unbind reverses this once, nulling the
 * fragment fields and removing the listeners. The fragment's posted sizing action checks for those
 * nulls.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class YourVoiceFragment_ViewBinding implements Unbinder {
  private YourVoiceFragment target;

  /**
   * Click targets are kept here so unbind can detach their listeners; btnSongFilter and
   * btnLearnToSing have no fragment field.
   */
  private View clLearnToSingView;
  private View btnSongFilterView;
  private View btnLearnToSingView;

  public YourVoiceFragment_ViewBinding(final YourVoiceFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if an id is absent from the layout or has the wrong
    // type.
    target.rvPerformers = Utils.findRequiredViewAsType(source, R.id.rvPerformers, "field 'rvPerformers'", RecyclerView.class);
    target.rvSongs = Utils.findRequiredViewAsType(source, R.id.rvSongs, "field 'rvSongs'", RecyclerView.class);
    target.tvcurrentSongFilter = Utils.findRequiredViewAsType(source, R.id.tvCurrentSongFilter, "field 'tvcurrentSongFilter'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.clLearnToSing, "field 'clLearnToSing' and method 'onViewClicked'");
    target.clLearnToSing = Utils.castView(view, R.id.clLearnToSing, "field 'clLearnToSing'", ConstraintLayout.class);
    clLearnToSingView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flLearnToSingPhoto = Utils.findRequiredViewAsType(source, R.id.flLearnToSingPhoto, "field 'flLearnToSingPhoto'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSongFilter, "method 'onViewClicked'");
    btnSongFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLearnToSing, "method 'onViewClicked'");
    btnLearnToSingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    YourVoiceFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerformers = null;
    target.rvSongs = null;
    target.tvcurrentSongFilter = null;
    target.clLearnToSing = null;
    target.flLearnToSingPhoto = null;

    // Removing the listeners ensures these views no longer call onViewClicked on the fragment.
    clLearnToSingView.setOnClickListener(null);
    clLearnToSingView = null;
    btnSongFilterView.setOnClickListener(null);
    btnSongFilterView = null;
    btnLearnToSingView.setOnClickListener(null);
    btnLearnToSingView = null;
  }
}
