/*
 * Shows the range filter and song filter choices as a list and relays taps to the presenter. Moxy
 * injects presenter, and the list view is bound from the layout through rangeFilterRv.
 * onViewCreated gives the list a vertical LinearLayoutManager and the SpinnerAdapter. Taps arrive
 * through the two adapter listener callbacks and go to the presenter's handle methods. The
 * presenter answers through setCurrentFilter or changeSortMode, which pass the value on to the
 * adapter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import moxy.presenter.InjectPresenter;

import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.base.BaseFragment;
import ru.sollenix.vocalrangeapp.view.base.BasePresenter;
import ru.sollenix.vocalrangeapp.view.ui.adapter.SpinnerAdapter;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SortMode;

public class RangeFilterFragment extends BaseFragment implements RangeFilterView, SpinnerAdapter.RangeFilterAdapterListener, SpinnerAdapter.SongFilterAdapterListener {
    @InjectPresenter
    RangeFilterPresenter presenter;

    public static RangeFilterFragment newInstance() {
        // The argument bundle is left empty; nothing in this fragment reads it.
        Bundle args = new Bundle();
        RangeFilterFragment fragment = new RangeFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rangeFilterRv)
    RecyclerView rangeFilterRv;

    /**
     * The adapter is built together with the fragment, which serves as both its range filter
     * listener and its song filter listener, so it already exists when onViewCreated attaches it.
     */
    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, this);

    @Override
    protected int provideLayoutResourceId() {
        return R.layout.fragment_range_filter;
    }

    @Override
    protected void inject() {
        App.instance().getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rangeFilterRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rangeFilterRv.setAdapter(spinnerAdapter);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onRangeFilterClicked(RangeFilterType rangeFilterType) {
        presenter.handleRangeFilterClicked(rangeFilterType);
    }

    @Override
    public void setCurrentFilter(RangeFilterType rangeFilterType) {
        spinnerAdapter.setCurrentElement(rangeFilterType);
    }

    @Override
    public void setCurrentFilter(SongFilterType songFilterType) {
        spinnerAdapter.setCurrentElement(songFilterType);
    }

    @Override
    public void changeSortMode(SortMode sortMode) {
        spinnerAdapter.changeMode(sortMode);
    }

    @Override
    public void onSongFilterClicked(SongFilterType songFilterType) {
        presenter.handleSongFilterClicked(songFilterType);
    }
}
