/*
 * Shows one list of filter choices, either every RangeFilterType or every SongFilterType depending
 * on sortMode, draws the current choice as selected and reports taps to the listener for that
 * mode. The constructor used decides which listeners exist and the starting mode. Only an adapter
 * given both listeners can later switch lists through changeMode. The setCurrentElement overloads
 * store a new selection and redraw every row.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SortMode;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerElementViewHolder> {
    /**
     * The list order follows the enum declaration order, so adapter position i maps to
     * values()[i]; position 0 is always the first declared constant.
     */
    private final List<SongFilterType> songFilterTypes = Arrays.asList(SongFilterType.values());
    private final List<RangeFilterType> rangeFilterTypes = Arrays.asList(RangeFilterType.values());
    private final RangeFilterAdapterListener rangeFilterAdapterListener;
    private final SongFilterAdapterListener songFilterAdapterListener;
    /**
     * These defaults are drawn as selected until setCurrentElement supplies another choice; each
     * mode keeps its own selection.
     */
    private SongFilterType currentSongFilterType = SongFilterType.ORIGINAL_TONALITY_AND_OCTAVE;
    private RangeFilterType currentRangeFilterType = RangeFilterType.RANGE_BANDWIDTH;
    /**
     * Decides which list getItemCount, onBindViewHolder and isCurrentFilter read; every
     * constructor sets it.
     */
    private SortMode sortMode;

    public SpinnerAdapter(RangeFilterAdapterListener rangeFilterAdapterListener) {
        this.rangeFilterAdapterListener = rangeFilterAdapterListener;
        this.songFilterAdapterListener = null;
        sortMode = SortMode.RANGE_FILTER;
    }

    /**
     * This is the only constructor that can leave both listeners non-null, which changeMode
     * requires; it starts on the range list.
     */
    public SpinnerAdapter(RangeFilterAdapterListener rangeFilterAdapterListener, SongFilterAdapterListener songFilterAdapterListener) {
        this.rangeFilterAdapterListener = rangeFilterAdapterListener;
        this.songFilterAdapterListener = songFilterAdapterListener;
        sortMode = SortMode.RANGE_FILTER;
    }

    public SpinnerAdapter(SongFilterAdapterListener songFilterAdapterListener) {
        this.songFilterAdapterListener = songFilterAdapterListener;
        this.rangeFilterAdapterListener = null;
        sortMode = SortMode.SONG_FILTER;
    }


    @NonNull
    @Override
    public SpinnerElementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
        return new SpinnerElementViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerElementViewHolder holder, int position) {
        // Rows are reused for other positions, so the click listener is replaced on every bind;
        // each lambda captures the filter type of the position being bound.
        Context context = holder.itemContainer.getContext();
        int textRes;
        switch (sortMode) {
            case RANGE_FILTER:
                RangeFilterType rangeFilterType = getRangeFilterType(position);
                textRes = rangeFilterType.getStringRes();
                holder.itemContainer.setOnClickListener(view -> {
                    // The listener field may be null if null was passed in, so a tap then does
                    // nothing.
                    if (rangeFilterAdapterListener != null) rangeFilterAdapterListener.onRangeFilterClicked(rangeFilterType);
                });
                break;
            case SONG_FILTER:
            // The default case shares the song branch, as it also does in getItemCount and
            // isCurrentFilter.
            default:
                SongFilterType songFilterType = getSongFilterType(position);
                textRes = songFilterType.getStringRes();
                holder.itemContainer.setOnClickListener(view -> {
                    if (songFilterAdapterListener != null) songFilterAdapterListener.onSongFilterClicked(songFilterType);
                });
        }

        holder.tvItemText.setText(textRes);
        // Both branches set text colour, icon and background, so a recycled row never keeps the
        // look of the row it showed before.
        if (isCurrentFilter(position)) {
            holder.tvItemText.setTextColor(getColor(context, R.color.colorFilterBlack));
            holder.ivElementSelected.setImageDrawable(getDrawable(context, R.drawable.ic_rounded_cut));
            holder.itemContainer.setBackground(getDrawable(context, R.drawable.song_filter_background_selected));
        } else {
            holder.tvItemText.setTextColor(getColor(context, R.color.colorWhite));
            holder.ivElementSelected.setImageDrawable(getDrawable(context, R.drawable.ic_rounded_full));
            holder.itemContainer.setBackground(getDrawable(context, R.drawable.song_filter_background_unselected));
        }
    }

    private int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    private Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    @Override
    public int getItemCount() {
        switch (sortMode) {
            case RANGE_FILTER: return rangeFilterTypes.size();
            case SONG_FILTER: return songFilterTypes.size();
            default: return songFilterTypes.size();
        }
    }

    /**
     * Throws before changing anything unless both listeners are set. A full redraw is needed
     * because the item count and every row's text change with the mode.
     */
    public void changeMode(SortMode sortMode) {
        if (rangeFilterAdapterListener == null || songFilterAdapterListener == null)
            throw new IllegalStateException("You cannot change the mode if both listeners are not set");

        this.sortMode = sortMode;
        notifyDataSetChanged();
    }

    private SongFilterType getSongFilterType(int position) {
        return songFilterTypes.get(position);
    }

    private RangeFilterType getRangeFilterType(int position) {
        return rangeFilterTypes.get(position);
    }

    /**
     * The overload is chosen by argument type. A song selection is stored even while the range
     * list is shown and appears once the mode switches.
     */
    public void setCurrentElement(SongFilterType songFilterType) {
        currentSongFilterType = songFilterType;
        notifyDataSetChanged();
    }

    public void setCurrentElement(RangeFilterType rangeFilterType) {
        currentRangeFilterType = rangeFilterType;
        notifyDataSetChanged();
    }

    /**
     * Compares the enum at this position of the active list with that mode's stored selection; for
     * example, in range mode with RANGE_BANDWIDTH selected, only that constant's row returns true.
     */
    private boolean isCurrentFilter(int position) {
        switch (sortMode) {
            case RANGE_FILTER: return rangeFilterTypes.get(position).equals(currentRangeFilterType);
            case SONG_FILTER: return songFilterTypes.get(position).equals(currentSongFilterType);
            default: return songFilterTypes.get(position).equals(currentSongFilterType);
        }
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * all three when the holder is created.
     */
    static class SpinnerElementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivElementSelected)
        AppCompatImageView ivElementSelected;

        @BindView(R.id.tvItemText)
        AppCompatTextView tvItemText;

        @BindView(R.id.itemContainer)
        LinearLayout itemContainer;

        SpinnerElementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RangeFilterAdapterListener {
        void onRangeFilterClicked(RangeFilterType rangeFilterType);
    }

    public interface SongFilterAdapterListener {
        void onSongFilterClicked(SongFilterType songFilterType);
    }
}
