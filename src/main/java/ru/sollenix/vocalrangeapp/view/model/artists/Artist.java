/*
 * Holds one singer's catalogue record as raw strings and turns them into app types only when read.
 * Note names become NoteSign values, gender becomes the Gender enum, and vocal type becomes
 * VocalType. The storage builds performers through the package-private constructor, while
 * userInstance wraps the user's own measured range as a USER entry so it can sit in the same
 * lists. Range comparison and the search helpers all work from these parsed getters rather than
 * from the stored strings.
 */
package ru.sollenix.vocalrangeapp.view.model.artists;

import android.content.Context;

import com.annimon.stream.Stream;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.domain.userdata.VbVocalRange;
import ru.sollenix.vocaberry.sound.NoteRange;
import ru.sollenix.vocalrangeapp.R;
import ru.sollenix.vocalrangeapp.view.utils.VocalType;

public class Artist implements Serializable {

    private final String id;
    private final String name;
    private final String band;
    private final String photoStorageUrl;
    private final String vocalType;

    private final String gender;
    /**
     * Low and high notes are kept as note-name strings and are not final, so the setters can
     * replace them; each getter call parses them again.
     */
    private String lowNote;
    private String highNote;
    private final String lang;
    private Type artistType;

    /**
     * Used when rows are loaded from the table; every artist built this way starts as PERFORMER.
     */
    Artist(String id, String name, String band, String photoStorageUrl, String vocalType, String gender, String lowNote, String highNote, String lang) {
        this(id, name, band, photoStorageUrl, vocalType, gender, lowNote, highNote, lang, Type.PERFORMER);
    }

    private Artist(String id, String name, String band, String photoStorageUrl, String vocalType, String gender, String lowNote, String highNote, String lang, Type artistType) {
        this.id = id;
        this.name = name;
        this.band = band;
        this.photoStorageUrl = photoStorageUrl;
        this.vocalType = vocalType;
        this.gender = gender;
        this.lowNote = lowNote;
        this.highNote = highNote;
        this.lang = lang;
        this.artistType = artistType;
    }

    /**
     * The user entry has id "0", the localized "you" label as its name and notes taken from the
     * range's full names; band, photo, vocal type, gender and language stay null.
     */
    public static Artist userInstance(VbVocalRange vocalRange, Context context) {
        return new Artist("0", context.getString(R.string.you), null, null, null, null, vocalRange.getLowNote().fullName(), vocalRange.getHighNote().fullName(), null, Type.USER);
    }

    /**
     * The string id is parsed on every call, so the user entry yields 0 and a non-numeric id
     * throws NumberFormatException.
     */
    public Integer getId() {
        return Integer.parseInt(id);
    }

    public String getName() {
        return name;
    }

    public String getBand() {
        return band;
    }

    public String getPhotoStorageUrl() {
        return photoStorageUrl;
    }

    public String getLang() {
        return lang;
    }

    /**
     * A null or "NULL" cell, in any letter case, becomes UNDEFINED, which the storage uses to
     * leave the artist out of note-based lists.
     */
    public NoteSign getLowNote() {
        return lowNote == null || lowNote.equalsIgnoreCase("NULL") ? NoteSign.UNDEFINED : NoteSign.fromNoteName(lowNote);
    }

    public NoteSign getHighNote() {
        return highNote == null || highNote.equalsIgnoreCase("NULL") ? NoteSign.UNDEFINED : NoteSign.fromNoteName(highNote);
    }

    /**
     * A missing gender falls back to MALE; any other text must match a constant name exactly, or
     * valueOf throws IllegalArgumentException.
     */
    public Gender getGender() {
        return gender == null || gender.equals("NULL") ? Gender.MALE : Gender.valueOf(gender);
    }

    public Type getArtistType() {
        return artistType;
    }

    public void setArtistType(Type artistType) {
        this.artistType = artistType;
    }

    public VocalType getVocalType() {
        return VocalType.byStringRepresentation(vocalType);
    }

    /**
     * Builds the artist's range from the parsed notes and lets the user's range compute the
     * difference.
     */
    public Integer diffFromUserRange(NoteRange userNoteRange) {
        NoteRange artistNoteRange = new NoteRange(getLowNote(), getHighNote());
        return userNoteRange.diff(artistNoteRange);
    }

    /**
     * The band is left out only when name and band match after trimming and lowercasing: name
     * "Ann" with band "ann " gives "Ann+official+music+video", while band "Trio" gives
     * "Ann+Trio+official+music+video".
     */
    public String songSearchQuery() {
        if (getBand() == null || getName() == null || !getName().trim().toLowerCase().equals(getBand().trim().toLowerCase())) {
            return changeAllSpacesToPluses(getName() + " " + getBand() + " official music video");
        } else {
            return changeAllSpacesToPluses(getName() + " official music video");
        }
    }

    private String changeAllSpacesToPluses(String toConvert) {
        return toConvert.replaceAll(" ", "+");
    }

    /**
     * An empty query matches everyone; otherwise the match is case-insensitive against "name
     * band", so "n tr" matches name "Ann" with band "Trio".
     */
    public boolean hasSearchString(String text) {
        if (text.equals("")) {
            return true;
        }
        String artistString = String.format("%s %s", name, band).toLowerCase();
        return artistString.contains(text.toLowerCase());
    }

    public void setLowNote(String note) {
        this.lowNote = note;
    }

    public void setHighNote(String note) {
        this.highNote = note;
    }

    @AllArgsConstructor
    @Getter
    public enum Gender {
        MALE(R.string.male),
        FEMALE(R.string.female);
        private final int stringRes;

        /**
         * Looks a constant up by its label resource id; get() throws if no constant carries that
         * id.
         */
        public static Gender byStringRes(int stringRes) {
            return Stream.ofNullable(Gender.values())
                    .filter(e -> e.getStringRes() == stringRes)
                    .findFirst().get();
        }
    }

    public enum Type {
        USER,
        PERFORMER
    }
}
