package app.data;

import com.ralrorix.core.domain.model.UserAddressProfileModel;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;

import java.util.List;

import app.content.repo.UserRepository;

public final class ShippingDetailsMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    public ShippingDetailsMapper(DataRepositoryImpl contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        UserAddressProfileModel userAddressProfileModel = (UserAddressProfileModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddressProfileModel, "profileModel");
        UserRepository userRepository = contentRepository.databaseManager;
        List<ShippingDetails> shippingDetails = userAddressProfileModel.getShippingDetails();
        ShippingDetails firstShippingDetails = null;
        // A profile whose shipping details are null or an empty list passes null to
        // saveShippingDetails.
        if (shippingDetails != null) {
            firstShippingDetails = kotlin.collections.CollectionsKt.firstOrNull(shippingDetails);
        }
        // Only the first entry is saved; any further entries are left out.
        return userRepository.saveShippingDetails(firstShippingDetails).map(new ProfilePassThrough(userAddressProfileModel));
    }
}
