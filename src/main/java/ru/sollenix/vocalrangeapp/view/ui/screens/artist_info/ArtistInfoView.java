/*
 * Declares what a presenter can tell the artist-info screen: a video id, a performer name, and
 * four range values, each given as text plus a range string and a DifferenceType. The annotations
 * choose how each call is replayed.
 */
package ru.sollenix.vocalrangeapp.view.ui.screens.artist_info;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.sollenix.vocalrangeapp.view.base.BaseView;
import ru.sollenix.vocalrangeapp.view.utils.DifferenceType;

public interface ArtistInfoView extends BaseView {
    /**
     * AddToEndSingleStrategy makes a view attached later receive only the latest call of each of
     * these methods.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void initArtistYoutubeView(String youToobVideoId);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTopNote(String topNote, String range, DifferenceType rangeType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setLowNote(String lowNote, String range, DifferenceType rangeType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setOctave(String octave, String range, DifferenceType rangeType);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setSemitones(String semitones, String range, DifferenceType rangeType);

    /**
     * SkipStrategy means a dismissal requested while no view is attached is dropped.
     */
    @StateStrategyType(SkipStrategy.class)
    void dismissDialog();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPerformerName(String performerName);
}
