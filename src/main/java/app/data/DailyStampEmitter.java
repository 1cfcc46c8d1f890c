package app.data;

import java.util.Date;

import app.fragment.util.DateFormatType;
import app.fragment.util.MonthNames.DateUtils;
import w.c.z.e.f.a;

/**
 * Records today's date as the last stamp date, then signals success with a single true value.
 */
public final class DailyStampEmitter implements w.c.t_2 {

    public final DataRepositoryImpl repository;

    @Override // w.c.t_2
    public final void a(w.c.r emitter) {
        j.z.c.i.e(this.repository, "this$0");
        j.z.c.i.e(emitter, "it");
        // The date is stored as a day-month-year string, so two calls on the same day store the
        // same value.
        this.repository.prefManager.setLastStampDate(DateUtils.formatDate(DateUtils.INSTANCE, new Date(), DateFormatType.STRING_DAY_MONTH_YEAR, null, 4));
        ((a.a_2) emitter).a(Boolean.TRUE);
    }

    public DailyStampEmitter(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
