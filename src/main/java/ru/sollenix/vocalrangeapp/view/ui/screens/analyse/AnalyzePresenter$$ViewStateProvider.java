/*
 * Hands Moxy a new AnalyzeView$$State on each request. That object records view commands for
 * AnalyzePresenter and replays them to the view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AnalyzePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AnalyzeView$$State();
    }
}
