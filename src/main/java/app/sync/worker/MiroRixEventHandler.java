package app.sync.worker;

import com.ralrorix.core.workManager.worker.MiroRixSyncWorker;

/**
 * Supplies one shared SingleOnSubscribe for building a Single. Its subscribe body reads
 * MiroRixSyncWorker.INITIAL_ATTEMPT and androidx.work Data.EMPTY into locals.
 */
public final class MiroRixEventHandler implements io.reactivex.SingleOnSubscribe {
    public static final MiroRixEventHandler INSTANCE = new MiroRixEventHandler();

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        int initialAttempt = MiroRixSyncWorker.INITIAL_ATTEMPT;
        androidx.work.Data value = androidx.work.Data.EMPTY;
    }
}
