/*
 * Binds an ArtistViewHolder's nine view fields to views found by id in its item view, and clears
 * them again on request. The constructor looks up each id in source and assigns the typed result
 * straight into the holder's package-private fields. A missing id or a view of another class
 * therefore fails when the holder is bound, not when the field is first used. unbind nulls every
 * field and forgets the holder, and it may run only once per binding.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.custom.gradientimage.GradientImageView;

public class CardsAdapter$ArtistViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CardsAdapter.ArtistViewHolder target;

  public CardsAdapter$ArtistViewHolder_ViewBinding(CardsAdapter.ArtistViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names the field in its error text, so a layout that lacks the id reports which
    // holder field could not be bound.
    target.performerMainContainer = Utils.findRequiredViewAsType(source, R.id.performerMainContainer, "field 'performerMainContainer'", CardView.class);
    target.ivPerformerPhoto = Utils.findRequiredViewAsType(source, R.id.ivPerformerPhoto, "field 'ivPerformerPhoto'", GradientImageView.class);
    target.tvPerformerName = Utils.findRequiredViewAsType(source, R.id.tvPerformerName, "field 'tvPerformerName'", AppCompatTextView.class);
    target.tvMoreInformation = Utils.findRequiredViewAsType(source, R.id.tvMoreInformation, "field 'tvMoreInformation'", AppCompatTextView.class);
    target.ccPerformerContainer = Utils.findRequiredViewAsType(source, R.id.ccPerformerContainer, "field 'ccPerformerContainer'", ConstraintLayout.class);
    target.blurContainer = Utils.findRequiredViewAsType(source, R.id.blurContainer, "field 'blurContainer'", AppCompatImageView.class);
    target.proButton = Utils.findRequiredViewAsType(source, R.id.proButton, "field 'proButton'", AppCompatImageView.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", ConstraintLayout.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CardsAdapter.ArtistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.performerMainContainer = null;
    target.ivPerformerPhoto = null;
    target.tvPerformerName = null;
    target.tvMoreInformation = null;
    target.ccPerformerContainer = null;
    target.blurContainer = null;
    target.proButton = null;
    target.blurLayout = null;
    target.btnPlay = null;
  }
}
