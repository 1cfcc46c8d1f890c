/*
 * For each emitted User, it starts a shipping lookup keyed by that user's id on the io scheduler.
 * The result is handled on the main thread by ShippingResponseConsumer, and a failure is logged by
 * ShippingAddressErrorHandler.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ShippingAddressLoader implements Consumer {
    public final UserChildViewModel viewModel;

    public ShippingAddressLoader(UserChildViewModel userChildViewModel) {
        this.viewModel = userChildViewModel;
    }

    @Override
    public final void accept(Object obj) {
        UserChildViewModel viewModel = this.viewModel;
        User user = (User) obj;
        user.getPhone();
        String id = user.getId();
        Disposable[] disposables = new Disposable[1];
        Disposable disposable = viewModel.dataRepository.fetchShippingCharges(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShippingResponseConsumer(viewModel), ShippingAddressErrorHandler.INSTANCE);
        // The subscription goes into a one-element array because addDisposables takes an array.
        disposables[0] = disposable;
        viewModel.addDisposables(disposables);
        // The user is posted as soon as the lookup is subscribed, before any shipping result
        // arrives.
        viewModel.getUser().postValue(user);
    }
}
