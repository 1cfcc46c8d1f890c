/*
 * Closes the shop cart when its view is clicked; the fragment is null-checked first, so a missing
 * fragment fails at the check instead of at dismiss.
 */
package app.shop.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CartDismissClickListener implements View.OnClickListener {
    public final ShopCartFragment fragment;

    public CartDismissClickListener(ShopCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held as the bottom sheet base type, since dismiss is all the click needs.
        BottomSheetDialogFragment shopCartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(shopCartFragment, "this$0");
        shopCartFragment.dismiss();
    }
}
