/*
 * Hands Moxy a new ShareView$$State for a SharePresenter, and every view call the presenter makes
 * passes through it.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.share;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SharePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
            return new ShareView$$State();
    }

}
