/*
 * Logs failures from loading the phonics theme through Timber at error level, including the stack
 * trace. The error is consumed here and not rethrown, so the stream ends.
 */
package app.learningpath.progress;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PhonicsThemeErrorLogger implements Consumer {
    public static final PhonicsThemeErrorLogger INSTANCE = new PhonicsThemeErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th, "error: getPhonicsTheme", new Object[0]);
    }
}
