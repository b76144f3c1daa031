/*
 * Gives Moxy a new MainView$$State as the view state for a MainPresenter.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
