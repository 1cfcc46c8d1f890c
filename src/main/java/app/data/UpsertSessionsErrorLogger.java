package app.data;

import timber.log.Timber;

/**
 * Tags the error with the upsertSessions call so the log shows where it came from.
 */
public final class UpsertSessionsErrorLogger implements io.reactivex.functions.Consumer {
    public static final UpsertSessionsErrorLogger INSTANCE = new UpsertSessionsErrorLogger();

    @Override
    public final void accept(Object obj) {
        Timber.e((Throwable) obj, "DataRepositoryImpl#upsertSessions()", new Object[0]);
    }
}
