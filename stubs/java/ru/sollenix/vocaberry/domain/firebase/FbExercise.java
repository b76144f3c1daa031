// Replaces the missing library ru.sollenix.vocaberry: an exercise as stored in Firebase, with
// just the members the app reads for its analytics.
package ru.sollenix.vocaberry.domain.firebase;

import java.util.HashMap;
import java.util.Map;

public class FbExercise {

    public enum Type { VOCAL_RANGE }

    public static class Text {
        private String name;

        public String getName() {
            return name;
        }
    }

    private String guid;
    private Type type;
    private Map<String, Text> texts = new HashMap<>();
    private boolean attempt;

    public String getGuid() {
        return guid;
    }

    public Type type() {
        return type;
    }

    public Text getTextByLangCode(String langCode) {
        return texts.get(langCode);
    }

    public boolean hasAttempt() {
        return attempt;
    }
}
