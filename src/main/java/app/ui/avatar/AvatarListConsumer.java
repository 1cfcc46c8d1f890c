/*
 * Feeds each list of children emitted upstream into the childList holder of ChildListViewModel, so
 * observers of that holder get the new list.
 */
package app.ui.avatar;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AvatarListConsumer implements Consumer<List<Child>> {
    public final ChildListViewModel viewModel;

    /**
     * Publishes the updated list of children.
     */
    @Override
    public final void accept(List<Child> t) {
        viewModel.childList.setValue(t);
    }

    public AvatarListConsumer(ChildListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
