package kotlin.uuid;

/**
 * The app's own identifier type as its comparator names it (it sits in the package its caller
 * imports): two 64-bit halves, compared as unsigned numbers, most significant half first.
 */
public final class Uuid {

    private final long mostSignificantBits;
    private final long leastSignificantBits;

    private Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    public static int a(Uuid first, Uuid second) {
        int high = Long.compareUnsigned(first.mostSignificantBits, second.mostSignificantBits);
        return high != 0 ? high : Long.compareUnsigned(first.leastSignificantBits, second.leastSignificantBits);
    }
}
