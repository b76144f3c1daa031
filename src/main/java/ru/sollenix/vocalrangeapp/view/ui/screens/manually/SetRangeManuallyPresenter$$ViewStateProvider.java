/*
 * Gives Moxy a new SetRangeManuallyView$$State whenever the presenter needs a view state, which
 * getViewState then returns.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SetRangeManuallyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetRangeManuallyView$$State();
    }
}
