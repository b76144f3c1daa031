/*
 * Declares the video tutorial screen's own view methods on top of BaseView, each marked
 * AddToEndSingleStrategy so the view state keeps only the latest call of each.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.video;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

/**
 * Adding a method here needs a matching command and override in VideoTutorialView$$State, which
 * implements this interface.
 */
public interface VideoTutorialView extends BaseView{
    @StateStrategyType(AddToEndSingleStrategy.class)
    void changePlayerPlaying(boolean play);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCheckboxChecked(boolean check);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTitleAndDescription(String title, String description);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVideoPlayerSource(int videoRes);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVisibilityOfPlayButton(boolean show);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVisibilityOfShadow(boolean show);
}
