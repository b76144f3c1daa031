/*
 * Renders exactly three artist cards, each with a name, a 1-based number badge and a photo. The
 * constructor rejects an artist list whose size is not three, and getItemCount is fixed at three,
 * so binding reads indices 0 to 2 of both artists and photoList. photoList's size is not checked,
 * so it needs at least three drawables in the same order as the artists.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.ui.custom.count.CountView;
import ru.sollenix.vocalrangeapp.view.ui.custom.gradientimage.GradientImageView;
import ru.sollenix.vocalrangeapp.view.ui.custom.rounded.RoundedCornerLayout;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;

public class ShareCardAdapter extends RecyclerView.Adapter<ShareCardAdapter.ShareCardViewHolder> {

  private List<Artist> artists;
  /**
   * Indexed by the same position as artists. A list shorter than three makes binding throw
   * IndexOutOfBoundsException.
   */
  private final List<Drawable> photoList;

  @Inject
  DensityUtil densityUtil;

  public ShareCardAdapter(List<Artist> artists, List<Drawable> photoList) {
    final int artistsCount = 3;
    // Runs before injection, so a wrong-sized list throws before densityUtil is set. A null list
    // throws NullPointerException here.
    if (artists.size() != artistsCount) {
      throw new IllegalArgumentException("Artists count should be 3!");
    }
    this.artists = artists;
    this.photoList = photoList;
    App.instance().getApplicationComponent().inject(this);
  }

  @NonNull @Override
  public ShareCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.card_share_performer, parent, false);
    return new ShareCardViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull ShareCardViewHolder holder, int position) {
    final Artist artist = artists.get(position);
    // The cast requires the card's container to sit inside a LinearLayout. Cards after the first
    // get a 10 dp top gap, and the first none, also when its holder served a later card before.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) holder.performerMainContainer.getLayoutParams();
    layoutParams.setMargins(0, position > 0 ? densityUtil.convertDpToPixels(10f).intValue() : 0, 0, 0);
    // Falls back to the band only when the name is null. An empty name is shown as it is.
    final String performerName = artist.getName() == null ? artist.getBand() : artist.getName();
    holder.tvPerformerName.setText(performerName);
    // Turns the zero-based position into the badge number: the first card shows 1 and the third
    // shows 3.
    holder.countView.changeCount(position + 1);
    holder.ivPerformerPhoto.setImageDrawable(photoList.get(position));
  }

  /**
   * Fixed at three, which matches the size the constructor enforces on artists.
   */
  @Override public int getItemCount() {
    return 3;
  }

  static class ShareCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivPerformerPhoto)
    GradientImageView ivPerformerPhoto;

    @BindView(R.id.tvPerformerName)
    AppCompatTextView tvPerformerName;

    @BindView(R.id.tvClosestPerformer)
    AppCompatTextView tvClosestPerformer;

    @BindView(R.id.countView)
    CountView countView;

    @BindView(R.id.performerMainContainer)
    RoundedCornerLayout performerMainContainer;

    ShareCardViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
