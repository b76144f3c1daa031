/*
 * Binds a SongViewHolder's nine view fields to views found by id in a song card's item view, and
 * clears them again on request. The constructor fills every field from source with a checked cast
 * to the declared view class. A layout that lacks an id or uses a different widget therefore fails
 * as soon as the holder is built. unbind can run a single time: it drops the holder reference
 * first, then nulls each field so the holder no longer points at the views.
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

public class CardsAdapter$SongViewHolder_ViewBinding implements Unbinder {

  private CardsAdapter.SongViewHolder target;

  public CardsAdapter$SongViewHolder_ViewBinding(CardsAdapter.SongViewHolder target, View source) {
    this.target = target;

    target.songMainContainer = Utils.findRequiredViewAsType(source, R.id.songMainContainer, "field 'songMainContainer'", CardView.class);
    target.ivPerformerPhoto = Utils.findRequiredViewAsType(source, R.id.ivPerformerPhoto, "field 'ivPerformerPhoto'", GradientImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay'", AppCompatImageView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tvBandName, "field 'tvBandName'", AppCompatTextView.class);
    target.tvSongDescription = Utils.findRequiredViewAsType(source, R.id.tvSongDescription, "field 'tvSongDescription'", AppCompatTextView.class);
    target.ccPerformerContainer = Utils.findRequiredViewAsType(source, R.id.ccPerformerContainer, "field 'ccPerformerContainer'", ConstraintLayout.class);
    target.blurContainer = Utils.findRequiredViewAsType(source, R.id.blurContainer, "field 'blurContainer'", AppCompatImageView.class);
    target.proButton = Utils.findRequiredViewAsType(source, R.id.proButton, "field 'proButton'", AppCompatImageView.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing it lets the nulling below go ahead, while a
    // second call sees null and throws.
    CardsAdapter.SongViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songMainContainer = null;
    target.ivPerformerPhoto = null;
    target.btnPlay = null;
    target.tvBandName = null;
    target.tvSongDescription = null;
    target.ccPerformerContainer = null;
    target.blurContainer = null;
    target.proButton = null;
    target.blurLayout = null;
  }
}
