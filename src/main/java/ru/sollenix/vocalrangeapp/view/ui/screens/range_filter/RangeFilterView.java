/*
 * Declares the three calls the presenter makes on the filter screen, in addition to the BaseView
 * calls. Each uses AddToEndSingleStrategy, so the view state keeps only the newest call of each
 * command type and replays it when a view attaches.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SortMode;

public interface RangeFilterView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentFilter(RangeFilterType rangeFilterType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentFilter(SongFilterType songFilterType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void changeSortMode(SortMode sortMode);
}
