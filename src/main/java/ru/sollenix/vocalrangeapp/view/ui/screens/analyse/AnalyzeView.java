/*
 * Declares the three screen-specific view calls, each under AddToEndSingleStrategy so that only
 * the latest call of each kind is kept for replay; the message, purchase, navigation and
 * permission calls come through BaseView.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.analyse;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;

public interface AnalyzeView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateArtistsOrSongs(List<Artist> artists, List<Song> songs);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupBlur(boolean needToBlur);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setProButtonMargins(int top);
}
