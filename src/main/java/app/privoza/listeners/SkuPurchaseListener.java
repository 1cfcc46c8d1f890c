/*
 * Connects the subscription screen's selected plan to a store purchase: on click it searches the
 * SkuDetails list captured at construction for the entry whose sku equals the selected plan's
 * subscription product id, then launches the billing flow for that entry through the fragment's
 * BillingClient.
 */
package app.privoza.listeners;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the billing flow for the entry of the given list that is the selected plan's store product
 * when clicked. It does nothing when the list is null or no entry matches.
 */
public final class SkuPurchaseListener implements View.OnClickListener {
    /**
     * A raw list of SkuDetails that may be null; it is fixed at construction and never refreshed.
     */
    public final List skuDetails;
    public final SubscriptionFragment fragment;

    public final void onClick(View view) {
        List<? extends SkuDetails> local = skuDetails;
        SubscriptionFragment fragment = this.fragment;
        SkuDetails selected;
        if (local != null) {
            Iterator<? extends SkuDetails> iterator = local.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    selected = null;
                    break;
                }

                SkuDetails skuDetails = iterator.next();
                String sku = skuDetails.getSku();
                int code = SubscriptionFragment.defaultCode;
                Objects.requireNonNull(fragment);
                // The selected plan is looked up again for each entry, and getOrNull gives null
                // when selectedPosition lies outside the product list (for example position 3 with
                // three products), so the sku is then compared with null.
                Product plan = CollectionsKt.getOrNull(fragment.getPlanAdapter().getProducts(), fragment.getPlanAdapter().selectedPosition);
                if (Intrinsics.areEqual(sku, plan == null ? null : plan.getMetadata().getSubscriptionProductId())) {
                    // The first matching entry wins, so a later entry with the same sku is never
                    // used.
                    selected = skuDetails;
                    break;
                }
            }
        } else {
            selected = null;
        }

        if (selected == null) {
            return;
        }

        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(selected).build();
        int defaultCode = SubscriptionFragment.defaultCode;
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        fragment.getBillingClient().launchBillingFlow(fragment.requireActivity(), params);
    }

    public SkuPurchaseListener(List skuDetails, SubscriptionFragment fragment) {
        super();
        this.skuDetails = skuDetails;
        this.fragment = fragment;
    }
}
