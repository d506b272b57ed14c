package standin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in helper (not a library class): the values the Remote Config server holds. Tests and the
 * start command set them; FirebaseRemoteConfig.fetchAndActivate fetches them and activates them
 * over the in-app defaults. Values are kept as strings, as Remote Config keeps them.
 */
public final class RemoteValues {

    private static final Map<String, String> VALUES = new HashMap<>();

    private RemoteValues() {
    }

    public static synchronized void put(String key, Object value) {
        VALUES.put(key, String.valueOf(value));
    }

    public static synchronized void clear() {
        VALUES.clear();
    }

    /** A copy of the values the server holds now. */
    public static synchronized Map<String, String> fetch() {
        return new HashMap<>(VALUES);
    }
}
