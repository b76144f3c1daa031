/*
 * Supplies the RangeView$$State that RangePresenter's view calls go through, building a new one on
 * each call.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RangePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RangeView$$State();
  }
}
