/*
 * Loads the bundled artist table once, when the object is built, and answers lookups over it. The
 * constructor must inject the Context first, because fillStorage reads the raw TSV resource
 * through it. Each data row's nine columns map in order onto the Artist constructor. Column 8's
 * language tags are collected into a sorted set and matched against the app's locale arrays to
 * build a tag-to-display-name map. The loaded list is then filtered or searched in memory by
 * getArtistsWithNotes and findArtistById.
 */
package ru.sollenix.vocalrangeapp.view.model.artists;

import android.content.Context;

import com.annimon.stream.Stream;
import com.univocity.parsers.tsv.TsvParser;
import com.univocity.parsers.tsv.TsvParserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.App;

public class ArtistsStorage {

    @Inject
    Context context;
    private List<Artist> artists;

    private HashMap<String, String> languages;

    public ArtistsStorage() {
        App.instance().getApplicationComponent().inject(this);
        fillStorage();
    }

    /**
     * Marks every loaded artist as PERFORMER.
     */
    private void setArtistsType() {
        Stream.ofNullable(artists).forEach(artist -> artist.setArtistType(Artist.Type.PERFORMER));
    }

    private void fillStorage() {
        TreeSet<String> langs = new TreeSet<String>();
        artists = new ArrayList<Artist>();
        TsvParserSettings tsvParserSettings = new TsvParserSettings();
        // Rows are split on "\n" only, so a file with other line endings would not be split as
        // expected.
        tsvParserSettings.getFormat().setLineSeparator("\n");
        TsvParser parser = new TsvParser(tsvParserSettings);

        List<String[]> allRows = parser.parseAll(
                context.getResources().openRawResource(R.raw.artists_release));
        // first row is the header
        allRows.remove(0);
        Stream.ofNullable(allRows).forEach(row -> {
            artists.add(createArtist(row));
            // Column 8 holds the language tag; a null cell is not added as a language.
            String lang = row[8];
            if (lang != null) {
                langs.add(lang);
            }
        });
        setArtistsType();
        languages = getLanguages(new ArrayList<>(langs));
    }

    private Artist createArtist(String[] artistStringData) {
        return new Artist(
                artistStringData[0],
                artistStringData[1],
                artistStringData[2],
                artistStringData[3],
                artistStringData[4],
                artistStringData[5],
                artistStringData[6],
                artistStringData[7],
                artistStringData[8]
        );
    }

    /**
     * The outer loop walks the locale values, so the LinkedHashMap keeps the locale array's order
     * and drops tags that are not listed there. For example, table tags {de, en} with locale
     * values [en, ru, de] give en and then de, each mapped to the full name at the same index.
     * This relies on both arrays being parallel and of equal length.
     */
    public HashMap<String, String> getLanguages(List<String> langs) {
        List<String> langsFull = getStringArray(R.array.locale_entries);
        List<String> langsTags = getStringArray(R.array.locale_entry_values);

        HashMap<String, String> languages = new LinkedHashMap<>(langs.size());
        for (int i = 0; i < langsTags.size(); i++) {
            String fullName = langsFull.get(i);
            String tag = langsTags.get(i);
            for (int j = 0; j < langs.size(); j++) {
                String langFromTSV = langs.get(j);
                if (langFromTSV != null && langFromTSV.equals(tag)) {
                    languages.put(langFromTSV, fullName);
                    break;
                }
            }
        }
        return languages;
    }

    private List<String> getStringArray(int libraryArrayId) {
        return Arrays.asList(context.getResources().getStringArray(libraryArrayId));
    }

    public List<Artist> getArtists() {
        return artists;
    }

    /**
     * Keeps only artists whose high and low notes both parse; distinctBy keeps the first row for
     * each id.
     */
    public List<Artist> getArtistsWithNotes() {
        return Stream
                .ofNullable(artists)
                .filter(artist -> !artist.getHighNote().equals(NoteSign.UNDEFINED) && !artist.getLowNote().equals(NoteSign.UNDEFINED))
                .distinctBy(Artist::getId)
                .toList();
    }

    /**
     * Compares parsed ids; get() throws when no artist has the given id.
     */
    public Artist findArtistById(Integer id) {
        return Stream
                .ofNullable(artists)
                .filter(artist -> artist.getId().equals(id))
                .findFirst()
                .get();
    }

    public HashMap<String, String> getLanguages() {
        return languages;
    }
}
