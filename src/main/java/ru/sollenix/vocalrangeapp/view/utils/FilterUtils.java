/*
 * Builds artist and song lists for display. sortArtists and sortSongs start from the stored items
 * and keep those whose vocal type, gender and language appear in the given lists and that match
 * the search string. They then add an entry for the user built from the user's vocal range and
 * order the result by the chosen type. Other methods rank artists by how far their range lies from
 * the user's: one keeps the three nearest in English or the app language, another keeps only
 * artists whose vocal type is close to the user's voice type. The storages and context are
 * injected from the constructor, so App's component must exist before an instance is made.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.userdata.HumanVoiceRange;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocaberry.view.settings.LocaleManager;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.model.songs.SongsStorage;

public class FilterUtils {

    @Inject
    ArtistsStorage artistsStorage;

    @Inject
    SongsStorage songsStorage;

    @Inject
    Context context;

    public FilterUtils() {
        App.instance().getApplicationComponent().inject(this);
    }

    /**
     * A filter keeps an item only if the item's value is contained in the matching list. An empty
     * list therefore removes every stored artist and leaves only the user's entry.
     */
    public List<Artist> sortArtists(VbVocalRange userRange, List<VocalType> vocalTypes, List<Artist.Gender> gender, RangeFilterType type,
                                    List<String> langs, String searchString) {

        // Works on a copy of the storage's list, and the list produced by toList is the one the
        // user entry is then added to.
        List<Artist> sortedArtists = Stream.ofNullable(new ArrayList<>(artistsStorage.getArtistsWithNotes()))
                .filter(it -> vocalTypes.contains(it.getVocalType()))
                .filter(it -> gender.contains(it.getGender()))
                .filter(it -> langs.contains(it.getLang()))
                .filter(it -> it.hasSearchString(searchString))
                .toList();
        // Added after filtering, so the user always appears, and before sorting, so the user lands
        // among the artists at the position their own range earns.
        sortedArtists.add(Artist.userInstance(userRange, context));
        return sortArtists(sortedArtists, type, userRange);
    }

    private List<Artist> sortArtists(List<Artist> artists, RangeFilterType type, VbVocalRange userRange) {
        // A null type makes this switch throw a NullPointerException. Any constant other than the
        // three named falls through to the range-width order.
        switch (type) {
            case HIGH_NOTE:
                return sortArtistsByHighNote(artists);
            case LOW_NOTE:
                return sortArtistsByLowNote(artists);
            case PROXIMITY_TO_USER:
                return sortByComfort(artists, userRange);
            default:
                return sortArtistsByRange(artists);
        }
    }

    /**
     * Widest range first: an artist spanning MIDI 48 to 72 (24 semitones) comes before one
     * spanning 50 to 67 (17).
     */
    private List<Artist> sortArtistsByRange(List<Artist> artists) {
        return Stream.ofNullable(artists)
                .sorted((o1, o2) ->
                        Integer.compare(o2.getHighNote().getMidi() - o2.getLowNote().getMidi(),
                                o1.getHighNote().getMidi() - o1.getLowNote().getMidi()))
                .toList();
    }

    /**
     * Ascending by the MIDI number of the low note, so the deepest voice comes first.
     */
    private List<Artist> sortArtistsByLowNote(List<Artist> artists) {
        return Stream.ofNullable(artists)
                .sorted((o1, o2) -> Integer.compare(o1.getLowNote().getMidi(), o2.getLowNote().getMidi()))
                .toList();
    }

    /**
     * Descending by the MIDI number of the high note, so the highest voice comes first.
     */
    private List<Artist> sortArtistsByHighNote(List<Artist> artists) {
        return Stream.ofNullable(artists)
                .sorted((o1, o2) -> Integer.compare(o2.getHighNote().getMidi(), o1.getHighNote().getMidi()))
                .toList();
    }

    /**
     * Closest to the user first, ordered by comparing the values that diffFromUserRange returns
     * for the user's low-to-high range.
     */
    public List<Artist> sortByComfort(List<Artist> artists, VbVocalRange userRange) {
        NoteRange userSingRange = new NoteRange(userRange.getLowNote(), userRange.getHighNote());
        return Stream.ofNullable(artists)
                .sorted((o1, o2) -> o1.diffFromUserRange(userSingRange)
                        .compareTo(o2.diffFromUserRange(userSingRange)))
                .toList();
    }

    /**
     * Same steps as the artist version, but matching on each song's artist vocal type and artist
     * gender, and adding a song entry for the user.
     */
    public List<Song> sortSongs(VbVocalRange userRange, SongFilterType type, List<VocalType> vocalTypes,
                                List<Artist.Gender> gender, List<String> langList, String searchString) {
        List<Song> sortedSongs = Stream.ofNullable(new ArrayList<>(songsStorage.getSongs()))
                .filter(it -> vocalTypes.contains(it.getArtistVocalType()))
                .filter(it -> gender.contains(it.getArtistGender()))
                .filter(it -> langList.contains(it.getLang()))
                .filter(it -> it.hasSearchString(searchString))
                .toList();
        sortedSongs.add(Song.userInstance(userRange, context));
        return sortSongs(sortedSongs, type, userRange);
    }

    /**
     * Skips all filtering and adds no user entry. With a type that reaches the default case, it
     * returns the same list object the storage returned.
     */
    public List<Song> sortSongs(SongFilterType type, VbVocalRange userRange) {
        return sortSongs(songsStorage.getSongs(), type, userRange);
    }

    private List<Song> sortSongs(List<Song> songs, SongFilterType type, VbVocalRange userRange) {
        switch (type) {
            case RANGE_ONLY:
                return Stream.of(songs)
                        .sorted((o1, o2) -> o1
                                .range()
                                .compareTo(o2.range()))
                        .toList();

            case ORIGINAL_TONALITY:
                return Stream.of(songs)
                        .sorted((o1, o2) -> o1
                                .tonalitySortScore(userRange)
                                .compareTo(o2.tonalitySortScore(userRange)))
                        .toList();

            case ORIGINAL_TONALITY_AND_OCTAVE:
                return Stream.of(songs)
                        .sorted((o1, o2) -> o1
                                .originTonalitySortScore(userRange)
                                .compareTo(o2.originTonalitySortScore(userRange)))
                        .toList();
            default:
                // Neither sorted nor copied: the caller gets back the list that was passed in.
                return songs;
        }
    }

    /**
     * Keeps artists whose language is "en" or the app's current language, excluding those with a
     * null language. It ranks them by closeness to the user's range and returns at most three, or
     * fewer if fewer pass the filter.
     */
    public List<Artist> getThreeNearestArtists(VbVocalRange userRange) {
        String userLanguage = LocaleManager.getCurrentLanguage(context);
        NoteRange userSingRange = new NoteRange(userRange);
        return Stream.ofNullable(artistsStorage.getArtistsWithNotes())
                .filter(artist -> artist.getLang() != null &&
                        (artist.getLang().equals("en") ||
                                artist.getLang().equals(userLanguage)))
                .sorted((o1, o2) -> o1.diffFromUserRange(userSingRange).compareTo(o2.diffFromUserRange(userSingRange)))
                .limit(3)
                .toList();
    }

    /**
     * Unlike sortByComfort, first drops artists whose vocal type is not close enough to the user's
     * voice type, which is derived from the user's lowest and highest notes.
     */
    public List<Artist> sortByComfortAndVocalRange(List<Artist> allArtists, VbVocalRange userVocalRange) {
        NoteRange userSingRange = new NoteRange(userVocalRange.getLowNote(), userVocalRange.getHighNote());

        HumanVoiceRange voiceRange = HumanVoiceRange.byNoteRange(userVocalRange.getLowNote(), userVocalRange.getHighNote());

        return Stream.ofNullable(allArtists)
                .filter(artist -> closeToUserVocalType(artist.getVocalType().name(), voiceRange))
                .sorted((o1, o2) -> o1.diffFromUserRange(userSingRange)
                        .compareTo(o2.diffFromUserRange(userSingRange)))
                .toList();
    }

    /**
     * Converts by constant name, so each artist's vocal type constant must have the same name as a
     * HumanVoiceRange value.
     */
    private boolean closeToUserVocalType(String artistVocalTypeName, HumanVoiceRange voiceRange) {
        HumanVoiceRange artistRange = HumanVoiceRange.valueOf(artistVocalTypeName);

        return voiceRange.closeEnough(artistRange);
    }
}
