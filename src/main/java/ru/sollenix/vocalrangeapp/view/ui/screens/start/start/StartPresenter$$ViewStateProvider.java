/*
 * Gives StartPresenter a new StartView$$State each time Moxy asks, and that state buffers the
 * presenter's view calls.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StartPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartView$$State();
    }
}
