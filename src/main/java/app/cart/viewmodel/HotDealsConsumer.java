/*
 * Publishes each emitted ShopHotDeals to the home deals view model's hot deals holder. It uses
 * postValue rather than setValue, unlike most consumers here.
 */
package app.cart.viewmodel;

import com.ralrorix.core.model.ShopHotDeals;

import io.reactivex.functions.Consumer;

public final class HotDealsConsumer implements Consumer {
    public final HomeDealsViewModel viewModel;

    public HotDealsConsumer(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ShopHotDeals deals = (ShopHotDeals) obj;
        viewModel.getHotDeals().postValue(deals);
    }
}
