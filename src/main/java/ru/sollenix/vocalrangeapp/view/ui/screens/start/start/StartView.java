/*
 * Declares the start screen's own view operations on top of those inherited from BaseView, and
 * tags each one with the strategy its generated view state uses for replay.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.start;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface StartView extends BaseView {

    @StateStrategyType(SkipStrategy.class)
    void addStartTutorialFragment(boolean firstStart);

    @StateStrategyType(SkipStrategy.class)
    void startAction();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void deleteWindowBackground();
}
