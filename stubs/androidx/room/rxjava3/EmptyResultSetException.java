package androidx.room.rxjava3;

/**
 * Stand-in for Room's RxJava 3 support (room-rxjava3, not available): a query for one row found
 * none.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
