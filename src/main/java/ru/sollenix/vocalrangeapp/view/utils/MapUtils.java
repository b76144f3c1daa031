package ru.sollenix.vocalrangeapp.view.utils;

import java.util.Map;

/**
 * Does a reverse lookup and returns the key of the first entry whose value equals the given one,
 * or null. The map's iteration order decides which key wins when values repeat.
 */
public class MapUtils {

    public <K, V> K getKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
