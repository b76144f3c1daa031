/*
 * Declares the main screen's view calls beyond those of BaseView, each with
 * AddToEndSingleStrategy, which keeps only the newest queued call of each method for views that
 * attach later.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.main;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;

interface MainView extends BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setOffsetForCards(int offset);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setYourVoiceMode();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setAnalyzeMode();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setProButtonVisibility(Boolean visible);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setTypeOfVoice(int typeOfVoiceResId);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setRange(String lowNote, String highNote);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setDifference(String octave, String semitone);

    /**
     * The range is the only object argument here; it is held as given until replayed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setupFragments(VbVocalRange userVocalRange);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setupAnalyzeFragments();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setPerformersFilter();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setSongsFilter();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setRangeFilter(RangeFilterType rangeFilterType);

    /**
     * The four filter methods are separate, so a replay may run several of them, in the order of
     * their latest calls.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setGeneralFilter();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void calculateButtonsHeight();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void expandBottomSheet();

    /**
     * Expand and collapse are queued apart, so replay order follows their latest calls.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void collapseBottomSheet();
}
