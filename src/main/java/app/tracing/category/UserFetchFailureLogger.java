/*
 * Writes the same fixed Timber error message when a user data fetch fails. The throwable argument
 * is ignored, so the log holds no exception details.
 */
package app.tracing.category;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class UserFetchFailureLogger implements Consumer {
    public static final UserFetchFailureLogger INSTANCE = new UserFetchFailureLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = TracingCategoriesViewModel.DEFAULT_VERSION;
        Timber.e("Failed to fetch user data", new Object[0]);
    }
}
