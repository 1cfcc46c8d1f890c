/*
 * Builds an EnrolledCoursesViewModel from the state it is given, pulling a repository from the
 * held Provider each time a view model is created.
 */
package app.live.detail;

import com.ralrorix.zallenor.ui.live.LiveClassesDetailState;

import app.data.AppRepository;
import app.di.ViewModelCreator;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksState;

/**
 * Factory for creating [EnrolledCoursesViewModel] with its state.
 */
public final class LiveClassesDetailViewModelFactory implements ViewModelCreator {
    public final ViewModelProviderHolder repository;

    public LiveClassesDetailViewModelFactory(ViewModelProviderHolder repository) {
        this.repository = repository;
    }

    @Override
    public MavericksViewModel createViewModel(MavericksState viewState) {
        // The state must be a LiveClassesDetailState; any other state type throws
        // ClassCastException here.
        LiveClassesDetailState state = (LiveClassesDetailState) viewState;

        // get() is called on every creation, so the binding behind the Provider decides whether
        // repositories are shared.
        AppRepository repo = repository.provider.get();
        return new EnrolledCoursesViewModel(repo, state);
    }
}
