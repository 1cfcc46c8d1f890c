package app.checkout.shipping;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyShippingDetailsActivity;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment;

public final class ShippingDetailsNavigationListener implements View.OnClickListener {
    public final ShopifyShippingConfirmationFragment fragment;

    public ShippingDetailsNavigationListener(ShopifyShippingConfirmationFragment shopifyShippingConfirmationFragment) {
        this.fragment = shopifyShippingConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        ((ShopifyShippingDetailsActivity) fragment.requireActivity()).updateStep("shipping");
        // Navigation.findNavController throws IllegalStateException when the clicked view is not
        // inside a navigation host, and this happens after the step has already been set to
        // "shipping".
        androidx.navigation.Navigation.findNavController(view).navigateUp();
    }
}
