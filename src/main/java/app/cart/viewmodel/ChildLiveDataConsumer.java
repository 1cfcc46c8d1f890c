/*
 * Writes each emitted Child into the home deals view model's child holder with setValue, so the
 * later coupon handling reads the current child.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildLiveDataConsumer implements Consumer {
    public final HomeDealsViewModel viewModel;

    public ChildLiveDataConsumer(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Child child = (Child) obj;
        viewModel.getChild().setValue(child);
    }
}
