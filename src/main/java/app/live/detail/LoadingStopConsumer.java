/*
 * Ignores the Disposable it receives and reduces the view model with SetLoadingOnState; as a
 * Consumer of Disposable it fits doOnSubscribe, acting when a stream is subscribed.
 */
package app.live.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer that updates the loading state when subscribed.
 */
public final class LoadingStopConsumer implements Consumer<Disposable> {
    public final EnrolledCoursesViewModel viewModel;

    public LoadingStopConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        this.viewModel.reduce(SetLoadingOnState.INSTANCE);
    }
}
