/*
 * Declares the screen's view calls on top of BaseView: adding a timed pitch sample, setting the
 * indicator text, setting the whole range, and setting the low or high note. Each uses
 * AddToEndSingleStrategy, so a reattached view receives the latest call of each kind.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.voicerange;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.view.voicerange.drawable.VoiceInMs;
import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface VoiceRangeTutorialView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void addVoiceToVoiceRangeView(VoiceInMs voiceInMs);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVoiceRangeIndicatorText(int res);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVoiceRange(VbVocalRange vbVocalRange);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLowNoteToView(NoteSign note);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setHighNoteToView(NoteSign note);
}
