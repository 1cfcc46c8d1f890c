/*
 * Click listener for the payment step of the shipping confirmation screen. It sets the host
 * activity's step to "razorpay" and disables it, then turns every cart line in the fragment's
 * navigation arguments into a PurchaseItemModel. Those items, along with the contact, address,
 * coupon and discount data, go to the fragment's PaymentCallbacks, which places the order. The
 * host must be a ShopifyShippingDetailsActivity, or the casts throw ClassCastException. When the
 * fragment has no payment callbacks, the step is still updated and the items are still built, but
 * no order is placed.
 */
package app.checkout.shipping;

import android.view.View;

import com.ralrorix.core.domain.model.AddOns;
import com.ralrorix.core.domain.model.Billing;
import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.ProductMetadata;
import com.ralrorix.core.domain.model.ProductPrice;
import com.ralrorix.core.domain.model.ProductUiConfiguration;
import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.core.domain.model.ShopifyProductCartDetails;
import com.ralrorix.core.domain.model.course.ProductDuration;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.core.domain.model.payments.PurchaseItemModel;
import com.ralrorix.zallenor.ui.storefront.ShopifyShippingDetailsActivity;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment;

import app.core.PaymentCallbacks;

import java.util.ArrayList;
import java.util.Iterator;

public final class RazorpayCheckoutListener implements View.OnClickListener {
    public final ShopifyShippingConfirmationFragment fragment;

    public RazorpayCheckoutListener(ShopifyShippingConfirmationFragment shopifyShippingConfirmationFragment) {
        this.fragment = shopifyShippingConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopifyShippingConfirmationFragment fragment = this.fragment;
        ((ShopifyShippingDetailsActivity) fragment.requireActivity()).updateStep("razorpay");
        ((ShopifyShippingDetailsActivity) fragment.requireActivity()).setStepEnabled(false);
        ArrayList<PurchaseItemModel> items = new ArrayList<>();
        Iterator<ShopifyProductCartDetails> iterator = fragment.getArgs().getProductDetails().getProductList().iterator();
        String discountId;
        // discountId is reset to null at the start of each pass, so one line's coupon lookup never
        // carries into the next; once the loop breaks it is null, and that null is the fallback
        // used further down.
        while (true) {
            boolean hasNext = iterator.hasNext();
            discountId = null;
            if (!hasNext) {
                break;
            }
            ShopifyProductCartDetails cartDetails = iterator.next();
            ShopifyCoupon shopifyCoupon;
            PurchaseItemModel item;
            // Each cart line becomes a Product keyed by its variant id and title, with its price
            // cast to int for both ProductPrice values, empty durations, billing and metadata, and
            // the source tag "shopify"; the line's quantity is kept and the coupon's discount id,
            // when a coupon exists, is attached to every item.
            item = new PurchaseItemModel(new Product(cartDetails.getProductVariantId(), cartDetails.getTitle(), "", "", "",
                    new ProductPrice((int) cartDetails.getPrice(), (int) cartDetails.getPrice()),
                    new ProductDuration(), new ProductDuration(),
                    new Billing(), kotlin.collections.CollectionsKt.listOf(new AddOns()),
                    kotlin.collections.EmptyList.INSTANCE,
                    new ProductMetadata(), "shopify", kotlin.collections.CollectionsKt.emptyList(), null,
                    kotlin.collections.CollectionsKt.emptyList(), 0, new ProductUiConfiguration()), cartDetails.getQuantity(), "",
                    discountId = (shopifyCoupon = fragment.getArgs().getProductDetails().getShopifyCoupon()) != null
                            ? shopifyCoupon.getDiscountId() : discountId,
                    null, null);
            items.add(item);
        }
        PaymentCallbacks paymentCallbacks = fragment.paymentCallbacks;
        if (paymentCallbacks != null) {
            String email = fragment.getArgs().getShippingDetails().getEmail();
            String name = fragment.getArgs().getShippingDetails().getName();
            // Only the address parts go into ShippingDetails, with an empty last field; the email,
            // name, shipping id, discount and phone number are passed to placeOrder as separate
            // arguments.
            ShippingDetails shippingDetails = new ShippingDetails(fragment.getArgs().getShippingDetails().getAddress1(),
                    fragment.getArgs().getShippingDetails().getAddress2(),
                    fragment.getArgs().getShippingDetails().getCity(), fragment.getArgs().getShippingDetails().getPincode(),
                    fragment.getArgs().getShippingDetails().getState(), "");
            String id = fragment.getArgs().getShippingDetails().getId();
            ShopifyCoupon shopifyCoupon = fragment.getArgs().getProductDetails().getShopifyCoupon();
            // The coupon is looked up again here; when there is none, the discount id passed is
            // the null the loop left behind.
            paymentCallbacks.placeOrder(items, email, name, shippingDetails, "", null, id,
                    shopifyCoupon != null ? shopifyCoupon.getDiscountId() : discountId,
                    fragment.getArgs().getProductDetails().getDiscount(),
                    fragment.getArgs().getShippingDetails().getPhoneNumber());
        }
    }
}
