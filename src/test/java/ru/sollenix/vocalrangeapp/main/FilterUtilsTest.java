/*
 * Calls FilterUtils directly on the app's bundled artists and songs with the fixed range G2 to A4.
 * It checks each artist sort order, the filters and search, the song sort scores, the three
 * nearest performers and the comfort sort. The helpers sorted, songs and names wrap the calls with
 * every voice type and gender selected. Languages default to English unless a test passes more.
 * songs also asserts that the user's own song appears exactly once. One test writes the app
 * language to shared preferences, and a later call reads it back from there.
 */
package ru.sollenix.vocalrangeapp.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import ru.sollenix.vocaberry.LibApp;
import ru.sollenix.vocaberry.view.settings.LocaleManager;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;
import ru.sollenix.vocalrangeapp.view.model.songs.Song;
import ru.sollenix.vocalrangeapp.view.utils.FilterUtils;
import ru.sollenix.vocalrangeapp.view.utils.RangeFilterType;
import ru.sollenix.vocalrangeapp.view.utils.SongFilterType;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sollenix.vocalrangeapp.main.MainScreen.RANGE;

/** FilterUtils' sorts and filters over the app's own data, for the user's range G2 to A4. */
@RunWith(RobolectricTestRunner.class)
public class FilterUtilsTest {

    /**
     * Every enum value, so these filters let every performer through and only the other arguments
     * narrow.
     */
    private static final List<VocalType> ALL_TYPES = Arrays.asList(VocalType.values());
    private static final List<Artist.Gender> ALL_GENDERS = Arrays.asList(Artist.Gender.values());

    /**
     * JUnit makes a new instance per test, so each test gets its own FilterUtils.
     */
    private final FilterUtils filterUtils = new FilterUtils();

    @Test
    public void artistSortsOrderByTheChosenMeasure() {
        // By range width the user's bar leads; the other orders differ in where the user falls,
        // e.g. by closeness to the user the user is first.
        assertEquals(List.of("You", "Lena Marsh", "Ivy Calloway", "Rosa Fenwick", "Tom Hadley", "Owen Pryce",
                "Gus Thorne", "Daniel Reyes", "Mara Quinn", "Felix Arden"), sorted(RangeFilterType.RANGE_BANDWIDTH));
        assertEquals(List.of("Lena Marsh", "Mara Quinn", "Ivy Calloway", "Rosa Fenwick", "Tom Hadley", "Daniel Reyes",
                "Felix Arden", "You", "Owen Pryce", "Gus Thorne"), sorted(RangeFilterType.HIGH_NOTE));
        assertEquals(List.of("Gus Thorne", "Owen Pryce", "You", "Tom Hadley", "Daniel Reyes", "Felix Arden",
                "Rosa Fenwick", "Ivy Calloway", "Lena Marsh", "Mara Quinn"), sorted(RangeFilterType.LOW_NOTE));
        assertEquals(List.of("You", "Owen Pryce", "Tom Hadley", "Daniel Reyes", "Felix Arden", "Gus Thorne",
                "Rosa Fenwick", "Ivy Calloway", "Lena Marsh", "Mara Quinn"), sorted(RangeFilterType.PROXIMITY_TO_USER));
    }

    @Test
    public void artistFiltersNarrowTheListButAlwaysKeepTheUser() {
        // Both filters narrow to female mezzo-sopranos in English and Russian, yet the user's bar
        // still comes first.
        assertEquals(List.of("You", "Ivy Calloway", "Вера Соколова", "Мария Зимина"), names(filterUtils.sortArtists(RANGE,
                List.of(VocalType.MEZZO_SOPRANO), List.of(Artist.Gender.FEMALE), RangeFilterType.RANGE_BANDWIDTH, List.of("en", "ru"), "")));
        // The search looks at name and band, ignoring case.
        assertEquals(List.of("You", "Ivy Calloway"), names(filterUtils.sortArtists(RANGE, ALL_TYPES, ALL_GENDERS,
                RangeFilterType.RANGE_BANDWIDTH, List.of("en", "ru"), "PAPER LANTERNS")));
        // Nothing chosen: only the user's own bar is left.
        assertEquals(List.of("You"), names(filterUtils.sortArtists(RANGE, List.of(), ALL_GENDERS,
                RangeFilterType.RANGE_BANDWIDTH, List.of("en"), "")));
    }

    @Test
    public void songSortsOrderByKeyAndOctaveByKeyOrByRangeAndFilterLikeArtists() {
        // Each sort is checked by its own score being non-decreasing down the list, not by fixed
        // names.
        assertAscending(songs(SongFilterType.ORIGINAL_TONALITY_AND_OCTAVE, ""), s -> s.originTonalitySortScore(RANGE));
        assertAscending(songs(SongFilterType.ORIGINAL_TONALITY, ""), s -> s.tonalitySortScore(RANGE));
        assertAscending(songs(SongFilterType.RANGE_ONLY, ""), Song::range);
        // The search also finds a song by its performer's name.
        List<String> owens = songs(SongFilterType.RANGE_ONLY, "owen").stream().map(Song::getName).collect(Collectors.toList());
        // The lowercase query matches the performer's name through the songs, and the user's own
        // song stays in, last by range.
        assertEquals(List.of("Harbour Wall", "Quiet Company", "You"), owens);
    }

    @Test
    public void threeNearestArePerformersInEnglishOrTheAppsLanguage() {
        assertEquals(List.of("Owen Pryce", "Tom Hadley", "Daniel Reyes"), names(filterUtils.getThreeNearestArtists(RANGE)));
        // MODE_PRIVATE is 0; committing synchronously makes the next call see Russian, which
        // brings a Russian performer into the nearest three.
        RuntimeEnvironment.getApplication().getSharedPreferences(LibApp.PREFS, 0).edit()
                .putString(LocaleManager.KEY_LANGUAGE, "ru").commit();
        assertEquals(List.of("Owen Pryce", "Павел Орлов", "Tom Hadley"), names(filterUtils.getThreeNearestArtists(RANGE)));
    }

    @Test
    public void comfortSortKeepsTheUsersVoiceTypeAndItsNeighbours() {
        // A baritone's list holds basses, baritones and tenors, the closest ranges first (the app's storage, whose
        // performers without notes have their ranges from their songs).
        ArtistsStorage storage = (ArtistsStorage) MainScreen.field(filterUtils, "artistsStorage");
        assertEquals(List.of("Owen Pryce", "Павел Орлов", "Tom Hadley", "Daniel Reyes", "Felix Arden", "Илья Громов",
                "Gus Thorne", "Фёдор Басов"),
                names(filterUtils.sortByComfortAndVocalRange(storage.getArtistsWithNotes(), RANGE)));
    }

    private List<String> sorted(RangeFilterType type) {
        // English only, empty search, all types and genders: only the sort type varies.
        return names(filterUtils.sortArtists(RANGE, ALL_TYPES, ALL_GENDERS, type, List.of("en"), ""));
    }

    private List<Song> songs(SongFilterType type, String search) {
        List<Song> songs = filterUtils.sortSongs(RANGE, type, ALL_TYPES, ALL_GENDERS, List.of("en"), search);
        // Whatever the sort, type or search, the user's song is present once and only once.
        assertEquals(1, songs.stream().filter(s -> s.getArtistType() == Artist.Type.USER).count());
        return songs;
    }

    private static List<String> names(List<Artist> artists) {
        return artists.stream().map(Artist::getName).collect(Collectors.toList());
    }

    private static void assertAscending(List<Song> songs, Function<Song, Integer> score) {
        // Requiring more than ten songs keeps an empty or near-empty list from passing the order
        // check trivially.
        assertTrue(songs.size() > 10);
        for (int i = 1; i < songs.size(); i++) {
            // The song's name is the failure message; the Integer scores unbox for the comparison.
            assertTrue(songs.get(i).getName(), score.apply(songs.get(i - 1)) <= score.apply(songs.get(i)));
        }
    }
}
