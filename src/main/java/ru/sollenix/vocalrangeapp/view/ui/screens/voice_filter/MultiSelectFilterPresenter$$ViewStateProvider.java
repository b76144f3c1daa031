/*
 * Gives Moxy a new MultiSelectFilterView$$State, the view state that MultiSelectFilterPresenter
 * sends its view commands through.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voice_filter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MultiSelectFilterPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MultiSelectFilterView$$State();
  }
}
