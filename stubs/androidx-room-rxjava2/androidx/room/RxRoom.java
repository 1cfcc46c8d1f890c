// Stand-in for androidx.room:room-rxjava2 (RxRoom): only the members this app calls.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Rx results of generated queries. Flowable and Observable results run the query on the
 * database's query executor once when subscribed and again each time one of the tables changes;
 * a Single runs it once, on the subscribing thread.
 */
public class RxRoom {
    private static final Object NOTHING = new Object();

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(inTransaction(database, inTransaction, callable));
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        Maybe<T> query = Maybe.fromCallable(inTransaction(database, inTransaction, callable));
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(change -> query);
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Room schedules queries with this flag set on the database's transaction executor and leaves
     * the transaction to the generated callable. This stub always uses the query executor and
     * opens the transaction itself here.
     */
    private static <T> Callable<T> inTransaction(RoomDatabase database, boolean inTransaction, Callable<T> callable) {
        if (!inTransaction) {
            return callable;
        }
        return () -> {
            database.beginTransaction();
            try {
                T value = callable.call();
                database.setTransactionSuccessful();
                return value;
            } finally {
                database.endTransaction();
            }
        };
    }
}
