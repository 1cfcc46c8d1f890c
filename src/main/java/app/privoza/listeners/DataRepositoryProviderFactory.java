/*
 * Supplies a new CourseEnrollViewModel on every get(), built around an AppRepository taken from
 * the repository provider at that moment.
 */
package app.privoza.listeners;

import javax.inject.Provider;

import app.data.AppRepository;
import app.payment.viewmodel.CourseEnrollViewModel;

public final class DataRepositoryProviderFactory implements Provider<CourseEnrollViewModel> {
    public final CourseEnrollModule module;
    public final Provider<AppRepository> dataRepositoryProvider;

    public DataRepositoryProviderFactory(CourseEnrollModule module, Provider<AppRepository> provider) {
        this.module = module;
        this.dataRepositoryProvider = provider;
    }

    @Override
    public CourseEnrollViewModel get() {
        // The repository is resolved on each call, so how it is shared between view models follows
        // that provider's scope.
        AppRepository dataRepository = this.dataRepositoryProvider.get();
        return new CourseEnrollViewModel(dataRepository);
    }
}
