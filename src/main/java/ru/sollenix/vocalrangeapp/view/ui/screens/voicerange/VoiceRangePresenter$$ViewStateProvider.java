/*
 * Supplies Moxy with the view state for VoiceRangePresenter: every getViewState call returns a new
 * VoiceRangeTutorialView$$State.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VoiceRangePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VoiceRangeTutorialView$$State();
    }
}
