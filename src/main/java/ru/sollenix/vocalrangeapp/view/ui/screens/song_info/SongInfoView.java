/*
 * Adds three song-info calls to BaseView, and each annotation sets how its call is queued: the
 * video setup and the song info keep only their latest call, while a dialog dismissal is never
 * kept.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.song_info;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;

public interface SongInfoView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initSongYoutubeView(String videoId);

    @StateStrategyType(SkipStrategy.class)
    void dismissDialog();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setInfo(String bandName, String songName, String highNote, String lowNote, String octave, String semitones, String tempo, String tonality);
}
