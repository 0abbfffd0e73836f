package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Stand-in for room-rxjava2's RxRoom (not served by any registry; room-runtime is): the Single
 * that the generated DAO code returns.
 */
public class RxRoom {

    /**
     * A Single that runs the callable on each subscription. A null result fails it with
     * EmptyResultSetException, as Room does; an exception thrown by the callable fails it too.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            T result = callable.call();
            if (result == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
            } else {
                emitter.onSuccess(result);
            }
        });
    }

    /** Room's error for a query that found nothing (room-rxjava2 is not served, so it lives here). */
    public static class EmptyResultSetException extends RuntimeException {

        public EmptyResultSetException(String message) {
            super(message);
        }
    }
}
