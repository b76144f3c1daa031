/*
 * Looks up the fourteen views that PerformerDialog needs in the dialog's view tree, checks that
 * each exists with the expected type, and assigns it to the matching field. Unbind nulls the same
 * fields. Unlike the pay dialog binding, it attaches no click listeners, so there is nothing to
 * detach.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;

public class PerformerDialog_ViewBinding implements Unbinder {
  private PerformerDialog target;

  public PerformerDialog_ViewBinding(PerformerDialog target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent or the view has another class. A layout change that
    // drops or retypes a view therefore fails at construction instead of inside setFields.
    target.ivPerformer = Utils.findRequiredViewAsType(source, R.id.ivPerformer, "field 'ivPerformer'", ImageView.class);
    target.tvPerformerName = Utils.findRequiredViewAsType(source, R.id.tvPerformerName, "field 'tvPerformerName'", TextView.class);
    target.tvHighNote = Utils.findRequiredViewAsType(source, R.id.tvHighNote, "field 'tvHighNote'", TextView.class);
    target.tvLowNote = Utils.findRequiredViewAsType(source, R.id.tvLowNote, "field 'tvLowNote'", TextView.class);
    target.tvOctave = Utils.findRequiredViewAsType(source, R.id.tvOctave, "field 'tvOctave'", TextView.class);
    target.tvSemitones = Utils.findRequiredViewAsType(source, R.id.tvSemitones, "field 'tvSemitones'", TextView.class);
    target.ivHighNoteArrow = Utils.findRequiredViewAsType(source, R.id.ivHighNoteArrow, "field 'ivHighNoteArrow'", ImageView.class);
    target.tvHighNoteDifference = Utils.findRequiredViewAsType(source, R.id.tvHighNoteDifference, "field 'tvHighNoteDifference'", TextView.class);
    target.ivLowNoteArrow = Utils.findRequiredViewAsType(source, R.id.ivLowNoteArrow, "field 'ivLowNoteArrow'", ImageView.class);
    target.tvLowNoteDifference = Utils.findRequiredViewAsType(source, R.id.tvLowNoteDifference, "field 'tvLowNoteDifference'", TextView.class);
    target.ivOctaveArrow = Utils.findRequiredViewAsType(source, R.id.ivOctaveArrow, "field 'ivOctaveArrow'", ImageView.class);
    target.tvOctaveDifference = Utils.findRequiredViewAsType(source, R.id.tvOctaveDifference, "field 'tvOctaveDifference'", TextView.class);
    target.ivSemitonesArrow = Utils.findRequiredViewAsType(source, R.id.ivSemitonesArrow, "field 'ivSemitonesArrow'", ImageView.class);
    target.tvSemitonesDifference = Utils.findRequiredViewAsType(source, R.id.tvSemitonesDifference, "field 'tvSemitonesDifference'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformerDialog target = this.target;
    // Because target is cleared first, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog object's references to the views.
    target.ivPerformer = null;
    target.tvPerformerName = null;
    target.tvHighNote = null;
    target.tvLowNote = null;
    target.tvOctave = null;
    target.tvSemitones = null;
    target.ivHighNoteArrow = null;
    target.tvHighNoteDifference = null;
    target.ivLowNoteArrow = null;
    target.tvLowNoteDifference = null;
    target.ivOctaveArrow = null;
    target.tvOctaveDifference = null;
    target.ivSemitonesArrow = null;
    target.tvSemitonesDifference = null;
  }
}
