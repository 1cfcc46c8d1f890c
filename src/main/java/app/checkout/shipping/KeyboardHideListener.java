/*
 * Click listener that hides the soft keyboard for the activity hosting the shipping information
 * fragment. It does this only when that activity is an AppCompatActivity, so a click under any
 * other host does nothing.
 */
package app.checkout.shipping;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

import app.ui.input.DimensionUtils;

public final class KeyboardHideListener implements View.OnClickListener {
    public final ShopifyShippingInformationFragment fragment;

    public KeyboardHideListener(ShopifyShippingInformationFragment shopifyShippingInformationFragment) {
        this.fragment = shopifyShippingInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click after detachment fails instead of being ignored.
        FragmentActivity activity = fragment.requireActivity();
        androidx.appcompat.app.AppCompatActivity compatActivity;
        if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
            compatActivity = (androidx.appcompat.app.AppCompatActivity) activity;
        } else {
            compatActivity = null;
        }
        if (compatActivity != null) {
            DimensionUtils.hideKeyboard(compatActivity);
        }
    }
}
