/*
 * Stores each Child the stream emits in the user child view model's child holder with setValue,
 * replacing whatever child it held before.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildConsumer implements Consumer {
    public final UserChildViewModel viewModel;

    public ChildConsumer(UserChildViewModel userChildViewModel) {
        this.viewModel = userChildViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Child child = (Child) obj;
        viewModel.getChild().setValue(child);
    }
}
