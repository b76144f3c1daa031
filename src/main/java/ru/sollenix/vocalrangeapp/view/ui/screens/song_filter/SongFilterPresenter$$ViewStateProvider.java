/*
 * Gives Moxy a new SongFilterView$$State for the presenter, which records the presenter's view
 * commands and replays them.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_filter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class SongFilterPresenter$$ViewStateProvider extends ViewStateProvider {
    

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SongFilterView$$State();
    }
}
