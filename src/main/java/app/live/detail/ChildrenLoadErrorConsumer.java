/*
 * Handles a failed children load by first reducing the view model with SetLoadingFalseState to end
 * loading, then logging the error at error level through Timber.
 */
package app.live.detail;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Consumer that handles children loading errors.
 */
public final class ChildrenLoadErrorConsumer implements Consumer<Throwable> {
    public final EnrolledCoursesViewModel viewModel;

    public ChildrenLoadErrorConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        viewModel.reduce(SetLoadingFalseState.INSTANCE);
        Timber.e(it, "ERROR, unable get children", new Object[0]);
    }
}
