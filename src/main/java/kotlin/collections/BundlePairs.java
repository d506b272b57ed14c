package kotlin.collections;

import android.os.Bundle;

/**
 * The app's own helper (it sits in the package its callers import): a Bundle of string pairs.
 */
public final class BundlePairs {

    private BundlePairs() {
    }

    /** Keys and values alternate: of("fecha", date, "hora", hour). */
    public static Bundle of(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
