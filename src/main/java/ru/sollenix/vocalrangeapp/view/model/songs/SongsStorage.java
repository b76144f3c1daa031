/*
 * Loads the song catalogue once from a raw TSV resource, joins each row with its artist from
 * ArtistsStorage, and serves id lookup, comfort sorting and per-artist ranges. The constructor's
 * order matters: injection first, because loading reads the context and artist storage; then the
 * index over the loaded list; then ranges are derived for artists that have none, since that step
 * queries the index. Those artists are changed in place through their setters.
 */
package ru.sollenix.vocalrangeapp.view.model.songs;

import android.content.Context;

import com.annimon.stream.Stream;
import com.univocity.parsers.tsv.TsvParser;
import com.univocity.parsers.tsv.TsvParserSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.HumanVoiceRange;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.model.artists.ArtistsStorage;

public class SongsStorage {

    /**
     * Loaded once; getSongs returns this same list instance.
     */
    private final List<Song> songs;
    /**
     * Supplies an artist's songs by artist id to getArtistsRangeBySongs.
     */
    private final SongIndex songIndex;
    @Inject ArtistsStorage artistsStorage;
    @Inject Context context;

    public SongsStorage() {
        App.instance().getApplicationComponent().inject(this);

        this.songs = fillStorage();
        this.songIndex = new SongIndex(songs);


        fillRanges(artistsStorage.getArtists());
    }

    /**
     * Only artists with an UNDEFINED low note and a vocal type are touched; a null list yields an
     * empty stream.
     */
    private void fillRanges(List<Artist> artists) {
        Stream.ofNullable(artists)
                .filter(artist -> artist.getLowNote() == NoteSign.UNDEFINED)
                .filter(artist -> artist.getVocalType() != null)
                .forEach(this::enrichWithNoteRange);
    }

    /**
     * Nothing is written when the derived range is UNDEFINED, so the artist keeps UNDEFINED notes.
     */
    private void enrichWithNoteRange(Artist artist) {
        NoteRange artistsRange = artistRange(artist.getId(), artist.getVocalType().getStringRepresentation());
        if (artistsRange.low() != NoteSign.UNDEFINED) {
            artist.setLowNote(artistsRange.low().fullName());
            artist.setHighNote(artistsRange.high().fullName());
        }
    }

    /**
     * Combines the range of the artist's songs with the range of the artist's vocal type through
     * makeWidther. The combined range is returned only when it differs from the songs' range;
     * otherwise, or when the artist has no usable songs, an UNDEFINED pair comes back.
     */
    private NoteRange artistRange(Integer artistId, String vocalType) {
        NoteRange artistsRangeBySongs = getArtistsRangeBySongs(artistId);
        if (artistsRangeBySongs.low() == NoteSign.UNDEFINED) {
            return artistsRangeBySongs;
        }

        HumanVoiceRange humanVoiceRange = HumanVoiceRange.byDbName(vocalType);
        NoteRange averageHumanVoiceRange = humanVoiceRange.getNoteRange();
        NoteRange widenedRange = artistsRangeBySongs.makeWidther(averageHumanVoiceRange);

        if (! widenedRange.equals(artistsRangeBySongs)) {
            return widenedRange;
        }

        return new NoteRange(NoteSign.UNDEFINED, NoteSign.UNDEFINED);
    }

    /**
     * Row columns are id, artist id, name, language, tonality, low note, high note and tempo; the
     * artist id must be numeric.
     */
    private List<Song> fillStorage() {
        final List<Song> songs = new ArrayList<>();

        TsvParserSettings parserSettings = new TsvParserSettings();
        parserSettings.getFormat().setLineSeparator("\n");
        TsvParser parser = new TsvParser(parserSettings);

        List<String[]> songsList = parser.parseAll(context.getResources().openRawResource(R.raw.songs_release));
        // The resource must hold at least the header row; an empty parse result makes remove(0)
        // throw.
        songsList.remove(0); // skip the header row
        Stream.ofNullable(songsList)
                .forEach(songArray -> {
                    Artist artist = artistsStorage.findArtistById(Integer.valueOf(songArray[1]));

                    Song song = new Song(
                            songArray[0],
                            songArray[1],
                            songArray[2],
                            songArray[3],
                            songArray[4],
                            songArray[5],
                            songArray[6],
                            songArray[7],
                            artist.getArtistType(),
                            artist.getGender(),
                            artist.getName(),
                            artist.getBand(),
                            artist.getVocalType()
                    );

                    songs.add(song);
                });

        return songs;
    }

    public List<Song> getSongs() {
        return songs;
    }

    /**
     * Linear scan that parses every id; get throws NoSuchElementException when no song matches.
     */
    public Song findSongById(Integer songId) {
        return Stream.ofNullable(songs)
                .filter(song -> song.getId().equals(songId))
                .findFirst()
                .get();
    }

    /**
     * Returns a new ascending list and leaves the input alone; both scores are recomputed on every
     * comparison.
     */
    public List<Song> sortByComfort(List<Song> songs, VbVocalRange vocalRange) {
        final NoteRange userRange = new NoteRange(vocalRange.getLowNote(), vocalRange.getHighNote());
        return Stream.ofNullable(songs)
                .sorted((o1, o2) -> o1.diffFromUserRange(userRange).compareTo(o2.diffFromUserRange(userRange)))
                .toList();
    }

    /**
     * Folds the ranges of the artist's songs pairwise with makeWidther, skipping songs whose low
     * note is UNDEFINED; with none left the result is an UNDEFINED pair.
     */
    public NoteRange getArtistsRangeBySongs(Integer artistId) {
        return Stream.ofNullable(songIndex.get(artistId))
                .filter(song -> song.getLowNote() != null && song.getLowNote() != NoteSign.UNDEFINED)
                .map(Song::toNoteRange)
                .reduce(NoteRange::makeWidther)
                .orElse(new NoteRange(NoteSign.UNDEFINED, NoteSign.UNDEFINED));
    }


}
