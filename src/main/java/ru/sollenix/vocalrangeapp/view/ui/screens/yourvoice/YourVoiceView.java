/*
 * Declares the three updates specific to this screen, on top of the calls it inherits through
 * BaseView. Each carries AddToEndSingleStrategy, which the view state class applies so that only
 * the latest call of each is replayed to a newly attached view.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.yourvoice;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;

public interface YourVoiceView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateArtists(List<Artist> artists, boolean needLockArtists, int artistsLockedAfter);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateSongs(List<Artist> artists, List<Song> songs, boolean needLockSongs, int songsLockedAfter);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void changeCurrentSongFilter(int stringRes);
}
