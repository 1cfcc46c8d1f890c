/*
 * Consumer logging each item, cast to Throwable, with a fixed save-user failure message at
 * Timber's error level; other types throw ClassCastException.
 */
package app.zallenor.listeners;

import com.ralrorix.zallenor.ZallenorApp;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class SaveUserErrorLogger implements Consumer {
    public static final SaveUserErrorLogger instance = new SaveUserErrorLogger();

    @Override
    public final void accept(Object obj) {
        Map companion = ZallenorApp.Companion;
        timber.log.Timber.e((Throwable) obj, "Failed to get save user api", new Object[0]);
    }
}
