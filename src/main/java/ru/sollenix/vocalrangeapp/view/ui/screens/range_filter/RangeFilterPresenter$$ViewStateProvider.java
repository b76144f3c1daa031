/*
 * Gives Moxy a new RangeFilterView$$State every time a view state is requested for
 * RangeFilterPresenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.range_filter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RangeFilterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RangeFilterView$$State();
    }
}
