/*
 * Click handler that starts checkout from the cart screen: it reads the amounts back out of the
 * displayed texts, saves the cart, opens shipping and then reports a checkout event. Each amount
 * text has the form symbol, space, number, so it is split on a space and token 1 is parsed.
 * Titles, prices and quantities are joined into comma-separated strings and quantities are summed,
 * all sent in a TrackCartEvent.
 */
package app.storefront.listeners;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.AppEventsLogger;
import com.ralrorix.core.domain.model.ShopifyProductCartDetails;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.ProductTitleMapper;
import app.analytics.TrackCartEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CheckoutClickListener implements View.OnClickListener {
    public final ShopifyCartActivity activity;

    @Override
    public final void onClick(View view) {
        // Work is tagged with the shipping stage here, where the cart-side listeners use "cart".
        activity.scheduleAbandonedCartWork("shipping");

        // A text of "₹ 250" splits into ["₹", "250"], so get(1) is "250"; a text without a space
        // makes get(1) throw.
        String totalString = StringsKt.split(activity.getBinding().orderTotalTv.getText().toString(),
                new String[]{" "}, false, 0).get(1);
        String discountString = StringsKt.split(activity.getBinding().orderToPayTv.getText().toString(),
                new String[]{" "}, false, 0).get(1);
        // the discounted amount is used when there is one, the plain total otherwise
        float totalAmount;
        // Example: total "₹ 250" and to-pay "₹ 200" give 200.0, while an empty second token falls
        // back to 250.0.
        if (discountString.equals("")) {
            totalAmount = Float.parseFloat(totalString);
        } else {
            totalAmount = Float.parseFloat(discountString);
        }

        // The cart is saved with true before navigating, and the analytics below run only after
        // both calls return.
        activity.getShopifyCartActivityViewModel().deleteAndSaveCartProducts(activity.cartItems, true);
        activity.navigateToShipping("");
        /** Track checkout events **/
        AnalyticsTracker tracker = activity.getTrackEventHelper();
        Iterable<ShopifyProductCartDetails> productList = activity.cartItems;
        float totalDiscount = Float.parseFloat(StringsKt.split(activity.getBinding().orderDiscountTv.getText().toString(),
                new String[]{" "}, false, 0).get(1));
        String coupon = activity.getBinding().appliedCouponTv.getText().toString();

        Ref.ObjectRef<String> productNames = new Ref.ObjectRef<>();
        // ProductTitleMapper turns each item into its text; a limit of -1 means no truncation, so
        // the "..." marker is not added.
        productNames.element = CollectionsKt.joinToString(productList, ", ", "", "", -1, "...", ProductTitleMapper.INSTANCE);

        Ref.ObjectRef<String> prices = new Ref.ObjectRef<>();
        ArrayList<Float> priceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (ShopifyProductCartDetails details : productList) {
            priceList.add(Float.valueOf(details.getTotalPrice()));
        }
        prices.element = CollectionsKt.joinToString(priceList, ", ", "", "", -1, "...", null);

        Ref.ObjectRef<String> quantities = new Ref.ObjectRef<>();
        ArrayList<Integer> quantityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (ShopifyProductCartDetails details : productList) {
            quantityList.add(Integer.valueOf(details.getQuantity()));
        }
        quantities.element = CollectionsKt.joinToString(quantityList, ", ", "", "", -1, "...", null);

        Ref.IntRef itemCount = new Ref.IntRef();
        ArrayList<Unit> countResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (ShopifyProductCartDetails details : productList) {
            // Quantities of 2 and 3 give the quantities string "2, 3" and an itemCount of 5.
            itemCount.element = details.getQuantity() + itemCount.element;
            countResults.add(Unit.INSTANCE);
        }

        tracker.sendEvent("shopify_checkout",
                new TrackCartEvent(productNames, prices, quantities, itemCount, totalDiscount, coupon, totalAmount));
        // The payable amount is logged a second time through the events logger under the same
        // event name.
        AppEventsLogger logger = tracker.getAppEventsLogger();
        Bundle bundle = new Bundle();
        bundle.putFloat("total_amount", totalAmount);
        logger.logEvent("shopify_checkout", bundle);
    }

    public CheckoutClickListener(ShopifyCartActivity activity) {
        this.activity = activity;
    }
}
