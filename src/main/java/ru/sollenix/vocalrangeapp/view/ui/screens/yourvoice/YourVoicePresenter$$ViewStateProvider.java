/*
 * Supplies Moxy with a new YourVoiceView$$State, which records commands sent to the fragment's
 * view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class YourVoicePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new YourVoiceView$$State();
    }
}
