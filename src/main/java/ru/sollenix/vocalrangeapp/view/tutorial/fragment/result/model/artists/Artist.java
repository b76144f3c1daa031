/*
 * Holds one singer's vocal range plus name, band, gender, voice type and language, filled from
 * JSON by Gson through the annotated keys or built directly with the constructor. Range ends are
 * stored as note-name strings and turned into NoteSign values on each read, so setHigh or setLow
 * changes show up in the next getHigh or getLow. diffFromUserRange hands the range comparison to
 * NoteRange, and songSearchQuery builds the text used for a video search.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.fragment.result.model.artists;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.sollenix.vocaberry.domain.music.NoteSign;
import ru.sollenix.vocaberry.sound.NoteRange;

public class Artist implements Serializable {
    @SerializedName("low")
    private String low;

    @SerializedName("high")
    private String high;

    @SerializedName("name")
    private String name;

    @SerializedName("band")
    private String band;

    @SerializedName("gender")
    private String gender;

    @SerializedName("vocalType")
    private String vocalType;

    @SerializedName("lang")
    private String lang;

    /**
     * Not one of the annotated JSON keys; ArtistsRepository sets it to PERFORMER after parsing,
     * and the constructor lets a caller create a USER entry.
     */
    private Type artistType;

    public Artist(String high, String low, Type type, String name) {
        this.name = name;
        this.high = high;
        this.low = low;
        this.artistType = type;
    }

    /**
     * Parsed from the stored string on every call rather than cached, so a later setHigh is
     * reflected at once.
     */
    public NoteSign getHigh() {
        return NoteSign.fromNoteName(high);
    }

    public NoteSign getLow() {
        return NoteSign.fromNoteName(low);
    }

    public String getName() {
        return name;
    }

    /**
     * Matching ignores case because the stored text is uppercased first, e.g. "female" becomes
     * FEMALE.
     */
    public Gender getGender() {
        return Gender.valueOf(gender.toUpperCase());
    }

    public void setArtistType(Type artistType) {
        this.artistType = artistType;
    }

    public Type getArtistType() {
        return artistType;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getVocalType() {
        return vocalType;
    }

    public void setVocalType(String vocalType) {
        this.vocalType = vocalType;
    }

    /**
     * Wraps this artist's low and high notes in a NoteRange and lets userRange.diff score it;
     * ArtistsRepository treats a smaller score as a closer match.
     */
    public Integer diffFromUserRange(NoteRange userRange) {
        return userRange.diff(new NoteRange(this.getLow(), this.getHigh()));
    }

    /**
     * When name and band match after trimming and lowercasing, the name appears once: name
     * "Adele", band "adele " gives "Adele+official+music+video"; otherwise the band follows the
     * name.
     */
    public String songSearchQuery() {
        if (getBand() != null && getName().trim().toLowerCase().equals(getBand().trim().toLowerCase())) {
            return changeAllSpacesToPluses(getName() + " official music video");
        } else {
            return changeAllSpacesToPluses(getName() + " " + getBand() + " official music video");
        }
    }

    /**
     * Each single space becomes one plus, so two spaces in a row become "++".
     */
    private String changeAllSpacesToPluses(String string) {
        return string.replaceAll(" ", "+");
    }

    public enum Type {
        USER, PERFORMER;
    }

    public enum Gender {
        MALE, FEMALE;
    }
}
