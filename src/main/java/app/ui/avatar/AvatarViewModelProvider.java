/*
 * Injection provider that builds a new ChildListViewModel on every get(), taking the AppRepository
 * from the wrapped provider at that moment.
 */
package app.ui.avatar;

import app.data.AppRepository;

import javax.inject.Provider;

public final class AvatarViewModelProvider implements Provider<ChildListViewModel> {
    public final Provider<AppRepository> viewModelProvider;

    public AvatarViewModelProvider(Provider<AppRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ChildListViewModel get() {
        AppRepository repository = viewModelProvider.get();
        return new ChildListViewModel(repository);
    }
}
