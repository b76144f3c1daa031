/*
 * Each call to getViewState returns a new StartTutorialView$$State, the Moxy view state used by
 * StartTutorialPresenter's view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * {@link moxy.ViewStateProvider} for view state conventional type
 */

public class StartTutorialPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartTutorialView$$State();
    }
}
