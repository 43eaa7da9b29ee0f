package app.obrotix.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value store that the navigation screens and MapModule share, such as the
 * "status" that reback reports to JS.
 */
public class Cache {
    private static final Map<String, Object> values = new HashMap<>();

    public static Object get(String key) {
        return values.get(key);
    }

    public static void put(String key, Object value) {
        values.put(key, value);
    }
}
