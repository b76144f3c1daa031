/*
 * Looks up the five views of a share card (photo, performer name, closest-performer text, count
 * badge and rounded container) by id and stores them on a ShareCardViewHolder. unbind clears them
 * again. Each lookup fails if its id is missing or the view has another type. unbind takes the
 * target, nulls its own reference and then the fields, so a second unbind throws
 * IllegalStateException.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.ui.custom.count.CountView;
import ru.sollenix.vocalrangeapp.view.ui.custom.gradientimage.GradientImageView;
import ru.sollenix.vocalrangeapp.view.ui.custom.rounded.RoundedCornerLayout;

public class ShareCardAdapter$ShareCardViewHolder_ViewBinding implements Unbinder {
  private ShareCardAdapter.ShareCardViewHolder target;

  @UiThread
  public ShareCardAdapter$ShareCardViewHolder_ViewBinding(ShareCardAdapter.ShareCardViewHolder target,
      View source) {
    this.target = target;

    target.ivPerformerPhoto = Utils.findRequiredViewAsType(source, R.id.ivPerformerPhoto, "field 'ivPerformerPhoto'", GradientImageView.class);
    target.tvPerformerName = Utils.findRequiredViewAsType(source, R.id.tvPerformerName, "field 'tvPerformerName'", AppCompatTextView.class);
    target.tvClosestPerformer = Utils.findRequiredViewAsType(source, R.id.tvClosestPerformer, "field 'tvClosestPerformer'", AppCompatTextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", CountView.class);
    target.performerMainContainer = Utils.findRequiredViewAsType(source, R.id.performerMainContainer, "field 'performerMainContainer'", RoundedCornerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCardAdapter.ShareCardViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPerformerPhoto = null;
    target.tvPerformerName = null;
    target.tvClosestPerformer = null;
    target.countView = null;
    target.performerMainContainer = null;
  }
}
