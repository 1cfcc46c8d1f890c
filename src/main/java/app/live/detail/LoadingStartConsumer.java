/*
 * Takes a Disposable, the shape of RxJava's doOnSubscribe callback, ignores it, and reduces the
 * view model with SetLoadingTrueState so that loading starts before any result.
 */
package app.live.detail;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer that starts loading state.
 */
public final class LoadingStartConsumer implements Consumer<Disposable> {
    public final EnrolledCoursesViewModel viewModel;

    public LoadingStartConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable it) {
        this.viewModel.reduce(SetLoadingTrueState.INSTANCE);
    }
}
