/*
 * Declares the filter screen's view calls on top of BaseView, each with the Moxy strategy that
 * governs whether and how it is replayed.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface GlobalFilterView extends BaseView {

    /**
     * Filter strings are kept as last-value state, so a re-created view shows the current
     * selections.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setSelectedGenderFilters(String filters);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setSelectedTypeOfVoiceFilters(String filters);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setSelectedLanguagesFilters(String filters);

    @StateStrategyType(SkipStrategy.class)
    void requestFocusOnSearchEditText();
}
