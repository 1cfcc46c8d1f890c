/*
 * Logs a fixed Timber message when fetching user data fails. The received throwable is not passed
 * to the log call, so no stack trace is recorded.
 */
package app.tracing.category;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class UserFetchErrorLogger implements Consumer {
    public static final UserFetchErrorLogger INSTANCE = new UserFetchErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Timber.e("Failed to fetch user data", new Object[0]);
    }
}
