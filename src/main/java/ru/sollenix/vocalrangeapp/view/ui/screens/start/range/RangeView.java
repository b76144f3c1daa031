/*
 * Moxy view for the range screen that adds only the start-tutorial call, which is never queued.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.start.range;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface RangeView extends BaseView{


    @StateStrategyType(SkipStrategy.class)
    void addStartTutorialFragment(boolean firstStart);
}
