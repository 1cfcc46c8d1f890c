/*
 * Records today's date, formatted as day-month-year, as the date the new-episode dialog was shown,
 * and then completes the Single with true. The write happens again on each subscription, on the
 * thread that subscribes.
 */
package app.data;

import java.util.Date;

import app.fragment.util.MonthNames.DateFormats;
import app.fragment.util.DateUtils;
import io.reactivex.internal.operators.single.SingleCreate;

public final class DailyStampEmitter implements io.reactivex.SingleOnSubscribe {

    public final DataRepositoryImpl repository;

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.repository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "it");
        // new Date() reads the clock at subscription time, not when this object is constructed.
        this.repository.prefManager.setNewEpisodeDialogShownDate(DateUtils.formatDate(DateUtils.INSTANCE, new Date(), DateFormats.STRING_DAY_MONTH_YEAR, null, 4));
        emitter.onSuccess(Boolean.TRUE);
    }

    public DailyStampEmitter(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
