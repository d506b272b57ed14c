package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RxJava 3 support (room-rxjava3, not available): the Single behind a DAO
 * read. Each subscription runs the query (the Callable) and emits its result, or its error, such
 * as EmptyResultSetException for a row that is not there.
 */
public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
