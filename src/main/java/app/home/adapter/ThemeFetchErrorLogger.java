/*
 * RxJava error consumer that logs the throwable through Timber at error level with the theme-fetch
 * message; one stateless INSTANCE is shared.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ThemeFetchErrorLogger implements Consumer {
    public static final ThemeFetchErrorLogger INSTANCE = new ThemeFetchErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        timber.log.Timber.e(throwable, "error while getting new theme", new Object[0]);
    }
}
