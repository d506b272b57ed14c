package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in helper (not a library class): the custom tokens that the stand-in backend issued for
 * Firebase Auth, with the uid each one signs in. FirebaseAuth.signInWithCustomToken accepts only
 * these.
 */
public final class CustomTokens {

    private static final Map<String, String> UIDS = new ConcurrentHashMap<>();

    private CustomTokens() {
    }

    public static void issue(String token, String uid) {
        UIDS.put(token, uid);
    }

    /** The uid the token was issued for, or null for a token the backend never issued. */
    public static String uidFor(String token) {
        return token == null ? null : UIDS.get(token);
    }
}
