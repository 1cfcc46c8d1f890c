package app.data;

import com.ralrorix.core.domain.model.UserAddressProfileModel;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;

import java.util.List;

import app.content.repo.UserRepository;

/**
 * Saves the profile's first shipping entry, then passes the profile itself on.
 */
public final class ShippingDetailsMapper implements w.c.y.i {
    public final ContentRepository repository;

    public ShippingDetailsMapper(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        UserAddressProfileModel userAddressProfileModel = (UserAddressProfileModel) obj;
        j.z.c.i.e(contentRepository, "this$0");
        j.z.c.i.e(userAddressProfileModel, "profileModel");
        UserRepository userRepository = contentRepository.databaseManager;
        List<ShippingDetails> shippingDetails = userAddressProfileModel.getShippingDetails();
        ShippingDetails shippingDetails2 = null;
        if (shippingDetails != null) {
            // Only the first address is kept; a missing list saves null.
            shippingDetails2 = (ShippingDetails) j.v.i.v(shippingDetails);
        }
        // Emits the original profile after the save instead of the save result.
        return userRepository.saveShippingDetails(shippingDetails2).k(new ProfilePassThrough(userAddressProfileModel));
    }
}
