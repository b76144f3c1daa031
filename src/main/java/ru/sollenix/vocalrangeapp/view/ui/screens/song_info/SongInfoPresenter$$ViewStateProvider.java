/*
 * Supplies Moxy's view state for the presenter: each call returns a new SongInfoView$$State, which
 * sits between the presenter and the view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SongInfoPresenter$$ViewStateProvider extends ViewStateProvider  {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SongInfoView$$State();
    }
}
