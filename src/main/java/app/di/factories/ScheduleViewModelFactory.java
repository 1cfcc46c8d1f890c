/*
 * Provides a new RecurringViewModel built from the app repository on each get call. The
 * LiveClassListItem held as module is only null-checked, and a null module or repository throws
 * before any view model is created.
 */
package app.di.factories;

import java.util.Objects;

import app.data.AppRepository;
import app.payment.viewmodel.RecurringViewModel;

public final class ScheduleViewModelFactory implements javax.inject.Provider {
    public final LiveClassListItem module;
    public final javax.inject.Provider<AppRepository> appRepositoryProvider;

    public ScheduleViewModelFactory(LiveClassListItem liveClassListItem, javax.inject.Provider<AppRepository> provider) {
        this.module = liveClassListItem;
        this.appRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        LiveClassListItem liveClassListItem = this.module;
        AppRepository appRepository = this.appRepositoryProvider.get();
        Objects.requireNonNull(liveClassListItem);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appRepository, "repo");
        return new RecurringViewModel(appRepository);
    }
}
