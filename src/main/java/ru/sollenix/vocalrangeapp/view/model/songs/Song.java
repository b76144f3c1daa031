/*
 * Holds one catalogue song as the raw strings it was built from and converts them only when asked:
 * ids through Integer.valueOf, notes through NoteSign.fromNoteName, tonality through
 * Tonality.fromString, so a malformed value fails only when its getter runs. Scoring methods
 * compare the song's low and high notes with a user's vocal range, either as a NoteRange diff or
 * as a sum of squared semitone distances from the range's middle note. userInstance wraps the
 * user's own range as a song so it can be listed beside real ones.
 */
package ru.sollenix.vocalrangeapp.view.model.songs;

import android.content.Context;

import java.util.Locale;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.music.Tonality;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.model.artists.Artist;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class Song {
    private final String id;
    private final String artistId;
    private final String name;
    private final String lang;
    private final String tonality;
    private final String lowNote;
    private final String highNote;
    private final String tempo;
    /**
     * Artist data is stored on the song so hasSearchString and the artist getters need no artist
     * lookup.
     */
    private final Artist.Type artistType;
    private final Artist.Gender artistGender;
    private final String artistName;
    private final String artistBand;
    private final VocalType artistVocalType;

    public Song(String id, String artistId, String name, String lang, String tonality, String lowNote,
         String highNote, String tempo, Artist.Type artistType, Artist.Gender artistGender,
         String artistName, String artistBand, VocalType artistVocalType) {
        this.id = id;
        this.artistId = artistId;
        this.name = name;
        this.lang = lang;
        this.tonality = tonality;
        this.lowNote = lowNote;
        this.highNote = highNote;
        this.tempo = tempo;
        this.artistType = artistType;
        this.artistGender = artistGender;
        this.artistName = artistName;
        this.artistBand = artistBand;
        this.artistVocalType = artistVocalType;
    }

    /**
     * Ids are "0", so getId and getArtistId parse to 0; language, tonality, tempo and the artist
     * name, band and vocal type are null.
     */
    public static Song userInstance(VbVocalRange vocalRange, Context context) {
        return new Song(
                "0",
                "0",
                context.getString(R.string.you),
                null,
                null,
                vocalRange.getLowNote().fullName(),
                vocalRange.getHighNote().fullName(),
                null,
                Artist.Type.USER,
                Artist.Gender.MALE,
                null,
                null,
                null
        );
    }

    /**
     * Parsed on every call; a non-numeric id throws NumberFormatException.
     */
    public Integer getId() {
        return Integer.valueOf(id);
    }

    public Integer getArtistId() {
        return Integer.valueOf(artistId);
    }

    public String getName() {
        return name;
    }

    public String getLang() { return lang; }

    public Tonality getTonality() {
        return Tonality.fromString(tonality);
    }

    public NoteSign getLowNote() {
        return NoteSign.fromNoteName(lowNote);
    }

    public NoteSign getHighNote() { return NoteSign.fromNoteName(highNote); }

    /**
     * SongsStorage.sortByComfort orders songs ascending by this value.
     */
    public Integer diffFromUserRange(NoteRange userNoteRange) {
        return userNoteRange.diff(this.toNoteRange());
    }

    /**
     * The band name wins over the personal name when it is set. Example: no band, name "Ann", song
     * "Rain" gives "Ann Rain", then "Ann+Rain"; only literal spaces are replaced, other characters
     * stay as they are.
     */
    public String songSearchQuery(Artist artist) {
        String artistName = (artist.getBand() == null) ? artist.getName() : artist.getBand();
        return changeAllSpacesToPluses(String.format(Locale.getDefault(), "%s %s", artistName, this.getName()));
    }

    private String changeAllSpacesToPluses(String query) {return query.replaceAll(" ", "+"); }

    /**
     * Moves the user's middle note to its lowest octave, then tries it octave by octave upward,
     * scoring the squared distances to the song's low and high notes. Example: distances 14 and 18
     * score 196+324=520; one octave up, 2 and 6 score 40; next, 10 and 6 score 136, which is not
     * lower, so 40 is returned. A tie also ends the search.
     */
    public Integer tonalitySortScore(VbVocalRange vocalRange) {
        NoteSign middleNote = minMiddleNote(NoteSign.fromMidiNumber(vocalRange.middleNoteMidiNumber()));
        NoteSign firstSongNote = NoteSign.fromNoteName(lowNote);
        NoteSign secondSongNote = NoteSign.fromNoteName(highNote);

        // Moves the middle note up octave by octave while the score keeps decreasing
        Integer leastScore = null;
        for (int octave = 0; octave < 8; octave++) {
            // Stops before someHigher would pass the highest note NoteSign supports.
            if (middleNote.getMidi() + octave * 12 > NoteSign.maxMidi()) break;

            NoteSign middlePlace = middleNote.someHigher(octave * 12);
            Integer firstScore = middlePlace.diffInSemitones(firstSongNote);
            Integer secondScore = middlePlace.diffInSemitones(secondSongNote);
            Integer sumScore = firstScore * firstScore + secondScore * secondScore;

            if (leastScore == null || leastScore > sumScore)
                leastScore = sumScore;
            else return  leastScore;
        }
        return leastScore;
    }

    /**
     * Same squared-distance score, but against the user's actual middle note with no octave shift,
     * so it rates the song in its original key.
     */
    public Integer originTonalitySortScore(VbVocalRange vocalRange) {
        NoteSign middleNote = NoteSign.fromMidiNumber(vocalRange.middleNoteMidiNumber());
        NoteSign minSongNote = NoteSign.fromNoteName(lowNote);
        NoteSign maxSongNote = NoteSign.fromNoteName(highNote);

        Integer firstScore = middleNote.diffInSemitones(minSongNote);
        Integer secondScore = middleNote.diffInSemitones(maxSongNote);

        return firstScore * firstScore + secondScore * secondScore;
    }

    public String getTempo() {
        return tempo;
    }

    public Artist.Type getArtistType() {
        return artistType;
    }

    public Artist.Gender getArtistGender() {
        return artistGender;
    }

    /**
     * Keeps the note's MIDI number modulo 12 and adds it to minMidi; for MIDI 62 that is minMidi +
     * 2.
     */
    private NoteSign minMiddleNote(NoteSign noteSign) {
        return NoteSign.fromMidiNumber(NoteSign.minMidi() + noteSign.getMidi() % 12);
    }

    public Integer range() {
        return NoteSign.fromNoteName(lowNote).diffInSemitones(NoteSign.fromNoteName(highNote));
    }

    /**
     * An empty query matches every song. Otherwise the fields are joined with single spaces and
     * matched case-insensitively, so "rain ann" matches song "Rain" by artist "Ann".
     */
    public boolean hasSearchString(String search) {
        if (search.equals("")) return true;
        return String.format("%s %s %s", name, artistName, artistBand)
                .toLowerCase()
                .contains(search.toLowerCase());
    }

    public VocalType getArtistVocalType() {return artistVocalType;}

    /**
     * Builds a new range on each call; used by diffFromUserRange and
     * SongsStorage.getArtistsRangeBySongs.
     */
    public NoteRange toNoteRange() {
        return new NoteRange(
                NoteSign.fromNoteName(lowNote),
                NoteSign.fromNoteName(highNote)
        );
    }
}
