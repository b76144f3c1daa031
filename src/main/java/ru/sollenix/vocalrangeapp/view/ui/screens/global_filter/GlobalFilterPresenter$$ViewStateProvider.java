/*
 * Gives Moxy a fresh GlobalFilterView$$State as this presenter's view state.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.global_filter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GlobalFilterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GlobalFilterView$$State();
    }
}
