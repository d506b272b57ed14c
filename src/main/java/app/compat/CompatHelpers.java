/*
 * Small static helpers for optionals, ordered sequential streams and spliterators, locale-list
 * comparison, and joiners that format lists of choices.
 */
package app.compat;

import android.os.LocaleList;

import app.stream.ItemSpliterator;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.StringJoiner;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class CompatHelpers {
    public static Object unwrapOrNull(Optional optional) {
        return optional.orElse(null);
    }

    public static Stream streamOf(ItemSpliterator v) {
        // false makes the stream sequential.
        return StreamSupport.stream(v, Spliterator.ORDERED, false);
    }

    public static Spliterator toSpliterator(Iterator it) {
        return Spliterators.spliteratorUnknownSize(it, Spliterator.ORDERED);
    }

    /**
     * Compares with other as the receiver, so other must be non-null while localeList may be null,
     * which simply yields false.
     */
    public static boolean localeListEquals(Object localeList, LocaleList other) {
        return other.equals(localeList);
    }

    public static StringJoiner conversionCategoryJoiner() {
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    /**
     * Adding "a" and "b" gives "(one of: a, b)"; with nothing added, toString gives just "(one of:
     * )".
     */
    public static StringJoiner oneOfJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static void addToJoiner(StringJoiner joiner, String str) {
        joiner.add(str);
    }
}
