/*
 * Declares the calls a presenter makes on the tutorial screen. Each is marked
 * AddToEndSingleStrategy, so the view state keeps only the latest call of each kind and replays it
 * to a newly attached view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.starttutorial;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface StartTutorialView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setNextButtonEnabled(boolean isEnabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initViewPager();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBackButtonVisibility(boolean isVisible);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setNextButtonText(String text);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentViewPagerItem(int item);

    /**
     * The show and dismiss calls are separate kinds, so both stay queued and replay in their
     * latest order.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDeviceIsNotSupported();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void dismissDeviceIsNotSupportedDialog();
}
