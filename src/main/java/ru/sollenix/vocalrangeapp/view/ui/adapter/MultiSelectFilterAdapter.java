/*
 * Shows a fixed list of filter strings as toggle-style rows in a RecyclerView and reports taps to
 * a listener. A tap only passes the row's string to FilterAdapterListener. The shown selection
 * changes only when updateFilters receives a new list, which triggers a full rebind. During
 * binding each string is checked against that list to pick the text colour, check icon and
 * background.
 */
package ru.sollenix.vocalrangeapp.view.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;

public class MultiSelectFilterAdapter
    extends RecyclerView.Adapter<MultiSelectFilterAdapter.MultiSelectedFilterViewHolder> {

  @Inject
  Context context;

  private final List<String> filters;
  /**
   * Starts empty, so every row draws as unselected until updateFilters is called. Matching uses
   * List.contains, which compares with equals, so duplicate entries change nothing.
   */
  private List<String> selectedFilters = new ArrayList<>();
  private final FilterAdapterListener listener;

  public MultiSelectFilterAdapter(List<String> filters, FilterAdapterListener listener) {
    this.filters = filters;
    // The injected context is read by getColor while binding, so injection has to finish before
    // the first bind.
    App.instance().getApplicationComponent().inject(this);
    this.listener = listener;
  }

  @NonNull @Override
  public MultiSelectedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_voice_filter, parent, false);
    return new MultiSelectedFilterViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull MultiSelectedFilterViewHolder holder,
      int position) {
    final String filter = filters.get(position);
    holder.tvVoiceFilterType.setText(filter);
    // The lambda captures the row's string rather than its position, so a tap reports the value
    // that was shown when the row was bound.
    holder.filterContainer.setOnClickListener(view -> listener.onFilterClicked(filter));
    // Both branches set all three properties because a recycled holder keeps whatever the previous
    // row set on it.
    if (isFilterSelected(filter)) {
      holder.tvVoiceFilterType.setTextColor(getColor(R.color.colorFilterBlack));
      holder.ivFilterSelected.setImageResource(R.drawable.ic_square_selected);
      holder.filterContainer.setBackgroundResource(R.drawable.song_filter_background_selected);
    } else {
      holder.tvVoiceFilterType.setTextColor(getColor(R.color.colorWhite));
      holder.ivFilterSelected.setImageResource(R.drawable.ic_square_unselected);
      holder.filterContainer.setBackgroundResource(R.drawable.song_filter_background_unselected);
    }
  }

  private int getColor(int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  @Override public int getItemCount() {
    return filters.size();
  }

  /**
   * Keeps the caller's list by reference, so later changes to it appear at the next bind.
   * notifyDataSetChanged rebinds every row.
   */
  public void updateFilters(List<String> selectedFilters) {
    this.selectedFilters = selectedFilters;
    notifyDataSetChanged();
  }

  private boolean isFilterSelected(final String filterStr) {
    return selectedFilters.contains(filterStr);
  }

  static class MultiSelectedFilterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivFilterSelected)
    AppCompatImageView ivFilterSelected;

    @BindView(R.id.tvVoiceFilterType)
    AppCompatTextView tvVoiceFilterType;

    @BindView(R.id.filterContainer)
    LinearLayout filterContainer;

    MultiSelectedFilterViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface FilterAdapterListener {
    void onFilterClicked(String filter);
  }
}
