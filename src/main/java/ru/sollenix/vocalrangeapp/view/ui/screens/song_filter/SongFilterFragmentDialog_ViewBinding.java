/*
 * Butter Knife binding for the dialog. The constructor finds the RecyclerView and the close button
 * in the inflated layout and wires the button to onButtonCloseClicked; unbind undoes this.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class SongFilterFragmentDialog_ViewBinding implements Unbinder {
  private SongFilterFragmentDialog target;

  private View btnCloseView;

  public SongFilterFragmentDialog_ViewBinding(final SongFilterFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, rather than leaving a null to
    // fail later.
    target.rvSongFilter = Utils.findRequiredViewAsType(source, R.id.rvSongFilter, "field 'rvSongFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onButtonCloseClicked'");
    btnCloseView = view;
    // Debouncing ignores a click that follows too quickly after another, so a fast double tap
    // reaches onButtonCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SongFilterFragmentDialog target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSongFilter = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
