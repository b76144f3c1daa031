/*
 * Lists either artists or songs as range views in a RecyclerView, with one spacer row before the
 * data. updateArtists and updateSongs switch the mode, null the other list and rebind everything.
 * getItemCount adds one for the spacer, and onBindViewHolder maps position p to list index p - 1.
 * For each data row the container is emptied, given default margins, filled with a new range view
 * and wired to the listener. The first and last data rows then get their own margins.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.ui.custom.range.ArtistRangeView;
import ru.sollenix.vocalrangeapp.view.ui.custom.range.SongRangeView;
import ru.sollenix.vocalrangeapp.view.utils.DensityUtil;

public class RangeAdapter extends RecyclerView.Adapter<RangeAdapter.RangeViewHolder> {

  @Inject
  Context context;

  @Inject
  DensityUtil densityUtil;

  private List<Artist> artists;
  private List<Song> songs;
  /**
   * The mode decides which list binding, counting and setAcceleration read. It starts as ARTISTS
   * with both lists empty, so a new adapter reports one item, the spacer.
   */
  private AdapterMode mode;
  private final OnRangeClickListener listener;

  public RangeAdapter(OnRangeClickListener listener) {
    App.instance().getApplicationComponent().inject(this);
    this.artists = new ArrayList<>();
    this.songs = new ArrayList<>();
    this.mode = AdapterMode.ARTISTS;
    this.listener = listener;
  }

  @NonNull @Override
  public RangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.range_layout, parent, false);
    return new RangeViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull RangeViewHolder viewHolder, int position) {
    // The first position is a leading spacer; data items start at position 1.
    if (position == 0) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
      // This value goes straight to setMargins, which takes pixels, so the spacer's side margins
      // are 4 px while its top and bottom go through densityUtil's dp conversion.
      int horizontalMargin = 4;
      layoutParams.setMargins(horizontalMargin,
          densityUtil.convertDpToPixels(4f).intValue(), horizontalMargin,
          densityUtil.convertDpToPixels(4f).intValue());
      viewHolder.llContainer.setLayoutParams(layoutParams);
    } else {
      // For example, position 3 reads index 2 of the active list.
      final int index = position - 1;
      switch (mode) {
        case ARTISTS:
          // The update methods null the list of the other mode. If the list is null, the row keeps
          // whatever it showed when last bound.
          if (artists != null) {
            final Artist artist = artists.get(index);
            addArtistRangeView(viewHolder, index, artist);
          }
          break;
        case SONGS:
          if (songs != null) {
            final Song song = songs.get(index);
            addSongRangeView(viewHolder, index, song);
          }
          break;
        default:
          break;
      }
    }
  }

  private void addArtistRangeView(RangeViewHolder viewHolder, int index,
      final Artist artist) {
    // The holder may still hold a range view from an earlier bind. Without clearing it, views
    // would stack up in the container.
    viewHolder.llContainer.removeAllViews();
    // This resets the margins to the defaults every time. Only the first and last rows get
    // overrides later, so middle rows always end up with the defaults.
    setLayoutParams(viewHolder);
    viewHolder.llContainer.addView(new ArtistRangeView(viewHolder.llContainer.getContext(), artist));
    setAcceleration(viewHolder);
    viewHolder.llContainer.setOnClickListener(view -> listener.onPerformerClick(artist));
    // This check comes after setOnClickListener, which makes a view clickable again. In that
    // order, a USER row loses clickability and any other row regains it when its holder is reused.
    if (artist.getArtistType() == Artist.Type.USER) {
      viewHolder.llContainer.setClickable(false);
    }
    setElementMarginsForArtistRangeView(viewHolder, index);
  }

  private void addSongRangeView(RangeViewHolder viewHolder, int index, final Song song) {
    viewHolder.llContainer.removeAllViews();
    setLayoutParams(viewHolder);
    viewHolder.llContainer.addView(new SongRangeView(viewHolder.llContainer.getContext(), song));
    setAcceleration(viewHolder);
    viewHolder.llContainer.setOnClickListener(view -> listener.onSongClicked(song));
    // Same ordering as for artists: a song whose artist type is USER ends up not clickable.
    if (song.getArtistType() == Artist.Type.USER) {
      viewHolder.llContainer.setClickable(false);
    }
    setElementMarginsForSongRangeView(viewHolder, index);
  }

  // On older platforms the range view is drawn with a software layer.
  private void setAcceleration(@NonNull RangeViewHolder viewHolder) {
    // This matches API 21 and below. If no child of the container carries the mode's tag, nothing
    // changes.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
      String tag;
      switch (mode) {
        case SONGS:
          tag = SongRangeView.TAG;
          break;
        case ARTISTS:
        default:
          tag = ArtistRangeView.TAG;
      }
      final View rangeView = viewHolder.llContainer.findViewWithTag(tag);
      if (rangeView != null) {
        rangeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }
    }
  }

  /**
   * The last index gets a top margin from R.dimen._16dp and an 80 dp bottom margin. Index 0 gets
   * zero top and bottom margins. With a single artist, index 0 is also the last index, and the
   * last-item branch wins because it is checked first. Side margins here are 4 raw pixels.
   */
  private void setElementMarginsForArtistRangeView(@NonNull RangeViewHolder viewHolder, int index) {
    if (artists == null) {
      return;
    }
    if (index == artists.size() - 1) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
      layoutParams.setMargins(4,
          (int) context.getResources().getDimension(R.dimen._16dp), 4,
          densityUtil.convertDpToPixels(80f).intValue());
      viewHolder.llContainer.setLayoutParams(layoutParams);
    } else if (index == 0) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
      layoutParams.setMargins(4, 0, 4, 0);
      viewHolder.llContainer.setLayoutParams(layoutParams);
    }
  }

  /**
   * Applies the same first and last rules as the artist version, counting against songs.size().
   */
  private void setElementMarginsForSongRangeView(@NonNull RangeViewHolder viewHolder, int index) {
    if (songs == null) {
      return;
    }
    if (index == songs.size() - 1) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
      layoutParams.setMargins(4,
          (int) context.getResources().getDimension(R.dimen._16dp), 4,
          densityUtil.convertDpToPixels(80f).intValue());
      viewHolder.llContainer.setLayoutParams(layoutParams);
    } else if (index == 0) {
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
      layoutParams.setMargins(4, 0, 4, 0);
      viewHolder.llContainer.setLayoutParams(layoutParams);
    }
  }

  /**
   * Sets 16 dp top, 4 dp sides and no bottom margin. On API 17 and above it also sets the start
   * and end margins to the same side values.
   */
  private void setLayoutParams(@NonNull RangeViewHolder viewHolder) {
    RecyclerView.LayoutParams layoutParams =
        (RecyclerView.LayoutParams) viewHolder.llContainer.getLayoutParams();
    final int top = densityUtil.convertDpToPixels(16f).intValue();
    final int left = densityUtil.convertDpToPixels(4f).intValue();
    final int right = densityUtil.convertDpToPixels(4f).intValue();
    final int bottom = 0;
    layoutParams.setMargins(left, top, right, bottom);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      layoutParams.setMarginStart(left);
      layoutParams.setMarginEnd(right);
    }
    viewHolder.llContainer.setLayoutParams(layoutParams);
  }

  /**
   * One more than the active list's size, for the spacer. For example, SONGS mode with 5 songs
   * returns 6, and a null list returns 1, the spacer only.
   */
  @Override public int getItemCount() {
    switch (mode) {
      case SONGS:
        if (songs == null) {
          return 1;
        } else {
          return songs.size() + 1;
        }
      case ARTISTS:
      default:
        if (artists != null) {
          return artists.size() + 1;
        } else {
          // Without artists the count falls back to the songs list.
          return songs == null ? 1 : songs.size() + 1;
        }
    }
  }

  /**
   * The list is stored by reference. Passing null leaves ARTISTS mode with both lists null, so the
   * count falls to 1.
   */
  public void updateArtists(List<Artist> artists) {
    this.artists = artists;
    this.songs = null;
    this.mode = AdapterMode.ARTISTS;
    notifyDataSetChanged();
  }

  /**
   * Same as updateArtists, but for songs: the artists list is nulled and the mode becomes SONGS.
   */
  public void updateSongs(List<Song> songs) {
    this.songs = songs;
    this.artists = null;
    this.mode = AdapterMode.SONGS;
    notifyDataSetChanged();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Using the position as the view type gives each position its own recycle pool. A holder is
   * therefore only reused for the same position, so the spacer holder never receives a range view.
   */
  @Override public int getItemViewType(int position) {
    return position;
  }

  public interface OnRangeClickListener {
    void onSongClicked(Song song);

    void onPerformerClick(Artist artist);
  }

  static class RangeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    RangeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  private enum AdapterMode {
    ARTISTS, SONGS
  }
}
