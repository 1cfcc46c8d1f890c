/*
 * Provider that builds a new NonRecurringViewModel on every get() call. Each view model receives
 * the AppRepository currently supplied by the injected repository provider. The module reference
 * is only checked for null and otherwise goes unused here.
 */
package app.privoza.listeners;

import app.payment.viewmodel.NonRecurringViewModel;
import app.data.AppRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DataViewModelFactory implements Provider {
    public final ViewModelModule module;
    public final Provider<AppRepository> dataRepositoryProvider;

    public DataViewModelFactory(ViewModelModule viewModelModule, Provider<AppRepository> provider) {
        this.module = viewModelModule;
        this.dataRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        ViewModelModule viewModelModule = this.module;
        // The repository is resolved before the null checks, so a null repository fails with the
        // parameter name "dataRepository" in the exception message.
        AppRepository appRepository = this.dataRepositoryProvider.get();
        Objects.requireNonNull(viewModelModule);
        Intrinsics.checkNotNullParameter(appRepository, "dataRepository");
        return new NonRecurringViewModel(appRepository);
    }
}
