/*
 * Declares the one call this screen adds to the base view, which shows the tutorial fragment for a
 * range.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.manually;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface SetRangeManuallyView extends BaseView {
    /**
     * SkipStrategy drops the call if no view is attached, and it is not replayed later.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void addVoiceRangeTutorialFragment(VbVocalRange vbVocalRange);
}
