/*
 * Redraws the cart sheet whenever the observed list of purchase items changes. It totals the
 * products' list prices and writes that total into two price labels, then shows the item count. It
 * also switches between the empty-cart view and the content, stepper and checkout views, and
 * refills the cart adapter with the products. Each view is looked up through the fragment's
 * binding at its own step and skipped when the binding is null, but the adapter is refilled either
 * way.
 */
package app.shop.ui;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.payments.PurchaseItemModel;
import com.ralrorix.zallenor.ui.CustomStepper;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

import app.shop.product.adapter.CartAdapter;
import app.ui.binding.StepperSectionBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemsObserver implements Observer {
    public final ShopCartFragment fragment;

    public CartItemsObserver(ShopCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int zeroCode = ShopCartFragment.zeroCode;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The observed value is cast to a list of purchase items and must be non-null, or the
        // check on the next line fails.
        List<PurchaseItemModel> list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ShopCartFragment shopCartFragment = this.fragment;
        // Summed as a long, so many large prices do not wrap an int; prices 199 and 300 give 499.
        long total = 0;
        for (PurchaseItemModel purchaseItemModel : list) {
            total += (long) purchaseItemModel.getProduct().getPrice().getList();
        }
        StepperSectionBinding stepperSectionBinding = shopCartFragment.getBinding();
        TextView totalPriceText = stepperSectionBinding == null ? null : stepperSectionBinding.totalPriceText;
        if (totalPriceText != null) {
            // With that total the label reads "₹ 499": the sign, a space, then the number.
            totalPriceText.setText(Intrinsics.stringPlus("₹ ", Long.valueOf(total)));
        }
        StepperSectionBinding stepperSectionBinding2 = shopCartFragment.getBinding();
        TextView originalPriceText = stepperSectionBinding2 == null ? null : stepperSectionBinding2.originalPriceText;
        if (originalPriceText != null) {
            String priceText = Intrinsics.stringPlus("₹ ", Long.valueOf(total));
            Intrinsics.checkNotNullParameter(priceText, "text");
            SpannableString spannableString = new SpannableString(priceText);
            // The strikethrough covers the whole string; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new StrikethroughSpan(), 0, priceText.length(), 33);
            originalPriceText.setText(spannableString);
        }
        StepperSectionBinding stepperSectionBinding3 = shopCartFragment.getBinding();
        TextView itemCountText = stepperSectionBinding3 == null ? null : stepperSectionBinding3.itemCountText;
        if (itemCountText != null) {
            StringBuilder sb = new StringBuilder();
            // The count comes from the view model's current value rather than the list passed in,
            // and is 0 when that value is null; two items show "2 items :".
            List<PurchaseItemModel> cartItems = shopCartFragment.getViewModel().purchaseItems.getValue();
            itemCountText.setText(sb.append(cartItems == null ? 0 : cartItems.size()).append(" items :").toString());
        }
        StepperSectionBinding stepperSectionBinding4 = shopCartFragment.getBinding();
        View emptyCartView = stepperSectionBinding4 == null ? null : stepperSectionBinding4.emptyCartView;
        if (emptyCartView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only for an empty
            // list, while the three views below do the opposite.
            emptyCartView.setVisibility(list.isEmpty() ? 0 : 8);
        }
        StepperSectionBinding stepperSectionBinding5 = shopCartFragment.getBinding();
        View cartContentView = stepperSectionBinding5 == null ? null : stepperSectionBinding5.cartContentView;
        if (cartContentView != null) {
            cartContentView.setVisibility(!list.isEmpty() ? 0 : 8);
        }
        StepperSectionBinding stepperSectionBinding6 = shopCartFragment.getBinding();
        View stepperView = stepperSectionBinding6 == null ? null : stepperSectionBinding6.stepperView;
        if (stepperView != null) {
            stepperView.setVisibility(!list.isEmpty() ? 0 : 8);
        }
        StepperSectionBinding stepperSectionBinding7 = shopCartFragment.getBinding();
        View checkoutView = stepperSectionBinding7 == null ? null : stepperSectionBinding7.checkoutView;
        if (checkoutView != null) {
            checkoutView.setVisibility(!list.isEmpty() ? 0 : 8);
        }
        StepperSectionBinding stepperSectionBinding8 = shopCartFragment.getBinding();
        TextView titleText = stepperSectionBinding8 == null ? null : stepperSectionBinding8.titleText;
        if (titleText != null) {
            titleText.setText("My Cart");
        }
        StepperSectionBinding stepperSectionBinding9 = shopCartFragment.getBinding();
        CustomStepper customStepper = stepperSectionBinding9 == null ? null : stepperSectionBinding9.stepperView;
        if (customStepper != null) {
            // Marks the stepper's first step as completed on every change.
            customStepper.setStepIndexCompleted(0);
        }
        CartAdapter cartAdapter = shopCartFragment.cartAdapter;
        // Presized to the list size; collectionSizeOrDefault falls back to 10 only for an iterable
        // that is not a collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((PurchaseItemModel) it.next()).getProduct());
        }
        // Fails with NullPointerException if the fragment has no adapter; otherwise the items are
        // cleared and replaced in full, and notifyDataSetChanged redraws every row rather than
        // only the changed ones.
        Objects.requireNonNull(cartAdapter);
        Intrinsics.checkNotNullParameter(arrayList, "newList");
        cartAdapter.items.clear();
        cartAdapter.items.addAll(arrayList);
        cartAdapter.notifyDataSetChanged();
    }
}
