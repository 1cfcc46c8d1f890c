/*
 * Handles the cart's checkout click. It reads the current purchase items from the fragment's view
 * model and picks one of two payment paths through the fragment's PaymentCallbacks, then closes
 * the cart. If any item's product requires user details, the whole list goes to
 * showPurchaseResult. Otherwise a non-empty cart goes straight to placeOrder. Both calls receive
 * the back intent that the fragment builds.
 */
package app.shop.ui;

import android.view.View;

import com.ralrorix.core.domain.model.payments.PurchaseItemModel;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

import app.ui.extensions.CompleteWordUtils;
import app.core.PaymentCallbacks;
import app.ui.binding.StepperSectionBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CartCheckoutClickListener implements View.OnClickListener {
    public final ShopCartFragment fragment;
    public final StepperSectionBinding binding;

    public CartCheckoutClickListener(ShopCartFragment fragment, StepperSectionBinding stepperSectionBinding) {
        this.fragment = fragment;
        this.binding = stepperSectionBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless showPurchaseResult was called; the later null check uses it as the
        // flag that lets the direct placeOrder path run.
        Unit unit = null;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_initBinding");
        int zeroCode = ShopCartFragment.zeroCode;
        ShopCartFragment shopCartFragment2 = this.fragment;
        boolean hasItems = false;
        // If the value is null here and again at the second read, no payment call is made and the
        // click only dismisses the cart.
        List<PurchaseItemModel> cartItems = shopCartFragment2.getViewModel().purchaseItems.getValue();
        if (cartItems != null) {
            // first item whose product needs the user's details
            PurchaseItemModel detailsItem;
            // Stops at the first match: for items [A, B] where only B needs details, detailsItem
            // is B and no later items are examined.
            Iterator<PurchaseItemModel> it = cartItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    PurchaseItemModel next = it.next();
                    if (next.getProduct().requiresUserDetails()) {
                        detailsItem = next;
                        break;
                    }
                } else {
                    detailsItem = null;
                    break;
                }
            }
            if (detailsItem != null) {
                PaymentCallbacks paymentCallbacks = this.fragment.callbacks;
                if (paymentCallbacks != null) {
                    // The list is read again rather than reused, and an empty list is passed
                    // instead if the value has become null since the first read.
                    List<PurchaseItemModel> cartItems2 = shopCartFragment2.getViewModel().purchaseItems.getValue();
                    if (cartItems2 == null) {
                        cartItems2 = EmptyList.INSTANCE;
                    }
                    paymentCallbacks.showPurchaseResult(cartItems2, ShopCartFragment.buildBackIntent(shopCartFragment2));
                    unit = Unit.INSTANCE;
                }
            }
        }
        // Reached when no item needs details or when callbacks were null; an empty cart makes no
        // call here either.
        if (unit == null) {
            List<PurchaseItemModel> cartItems3 = shopCartFragment2.getViewModel().purchaseItems.getValue();
            if (cartItems3 != null) {
                if (!cartItems3.isEmpty()) {
                    hasItems = true;
                }
                if (hasItems) {
                    PaymentCallbacks paymentCallbacks2 = shopCartFragment2.callbacks;
                    if (paymentCallbacks2 != null) {
                        List<PurchaseItemModel> cartItems4 = shopCartFragment2.getViewModel().purchaseItems.getValue();
                        if (cartItems4 == null) {
                            cartItems4 = EmptyList.INSTANCE;
                        }
                        CompleteWordUtils.placeOrder(paymentCallbacks2, cartItems4, null, null, null, null, ShopCartFragment.buildBackIntent(shopCartFragment2), null, null, null, null, 990, null);
                    }
                }
            }
        }
        // Runs on every path, including when no payment call was made.
        shopCartFragment2.dismiss();
    }
}
