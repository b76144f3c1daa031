/*
 * Gives the presenter a new ArtistInfoView state object, which receives the presenter's view
 * commands.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ArtistInfoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ArtistInfoView$$State();
  }
}
