/*
 * Takes the first user address from a shipping response and posts it to the user child view
 * model's shipping details holder.
 */
package app.cart.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ralrorix.core.GetShippingResponse;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ShippingResponseConsumer implements Consumer {
    public final UserChildViewModel viewModel;

    public ShippingResponseConsumer(UserChildViewModel userChildViewModel) {
        this.viewModel = userChildViewModel;
    }

    @Override
    public final void accept(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        MutableLiveData<ShopifyShippingDetails> shippingMD = viewModel.getShippingDetails();
        GetShippingResponse data = (GetShippingResponse) response.getData();
        // Stays null when the response has no data or an empty or null address list. Observers
        // then receive null instead of keeping an earlier address.
        ShopifyShippingDetails details = null;
        if (data != null) {
            List<ShopifyShippingDetails> userAddresses = data.getUserAddresses();
            if (userAddresses != null && !userAddresses.isEmpty()) {
                // Only element 0 is used; for a response with three addresses, the other two are
                // ignored.
                details = userAddresses.get(0);
            }
        }
        shippingMD.postValue(details);
    }
}
