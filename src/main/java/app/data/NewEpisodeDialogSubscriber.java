/*
 * Single source that reads, from preferences, the date the new episode dialog was last shown. If
 * that date falls on today it signals an error; a stored null date skips the check.
 */
package app.data;

import java.util.Calendar;
import java.util.Date;

import app.fragment.util.MonthNames;
import io.reactivex.internal.operators.single.SingleCreate;

public final class NewEpisodeDialogSubscriber implements io.reactivex.SingleOnSubscribe {
    public final DataRepositoryImpl repository;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        Date calendar = repository.prefManager.getNewEpisodeDialogShownDate();
        if (calendar != null) {
            if (MonthNames.DateUtils.isSameDay(calendar, new Date())) {
                Throwable e = new Throwable("New episode dialog shown for the day");
                // tryOnError returns false when the downstream can no longer take the error, which
                // then goes to RxJava's global error handler.
                if (!emitter.tryOnError(e)) {
                    io.reactivex.plugins.RxJavaPlugins.onError(e);
                }
            }
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    public NewEpisodeDialogSubscriber(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
