/*
 * Declares the multi-select filter dialog's view calls: the interface-level AddToEndSingle
 * strategy makes initFiltersList, changeSelectedFilters and setTitle keep only their latest call
 * for replay.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MultiSelectFilterView extends BaseView {
    void initFiltersList(List<String> selectedList);

    void changeSelectedFilters(List<String> selectedList);

    /**
     * This overrides the default, so dismissal is never replayed to a view that attaches later.
     */
    @StateStrategyType(SkipStrategy.class)
    void dismissDialog();

    void setTitle(int title);
}
