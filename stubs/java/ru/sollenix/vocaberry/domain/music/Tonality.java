// Replaces the missing library ru.sollenix.vocaberry: a song's key, read from "C", "F#", "Eb",
// "Am", "Bbm" (root, optional # or b, trailing m for minor).
package ru.sollenix.vocaberry.domain.music;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tonality {

    private static final Pattern FORM = Pattern.compile("([A-Ha-h])([#b]?)(m?)");

    /** Null when the key is unknown. */
    private final String root;
    private final boolean minor;

    private Tonality(String root, boolean minor) {
        this.root = root;
        this.minor = minor;
    }

    /** Never null: text that is not a key gives a tonality shown as "unknown". */
    public static Tonality fromString(String text) {
        Matcher m = FORM.matcher(text == null ? "" : text.trim());
        if (!m.matches()) return new Tonality(null, false);
        String letter = m.group(1).toUpperCase(Locale.ROOT).replace('H', 'B');
        return new Tonality(letter + m.group(2), !m.group(3).isEmpty());
    }

    @Override
    public String toString() {
        return root == null ? "unknown" : root + (minor ? " minor" : " major");
    }
}
