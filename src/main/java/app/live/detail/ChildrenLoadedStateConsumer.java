/*
 * Once a list of children arrives, reduces the shared view model with ClearLoadingState; the
 * list's contents are not used, so an empty list clears loading just the same.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Consumer that clears loading state after children loaded.
 */
public final class ChildrenLoadedStateConsumer implements Consumer<List<? extends Child>> {
    public final EnrolledCoursesViewModel viewModel;

    public ChildrenLoadedStateConsumer(EnrolledCoursesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends Child> it) {
        viewModel.reduce(ClearLoadingState.INSTANCE);
    }
}
