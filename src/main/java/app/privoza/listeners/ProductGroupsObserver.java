/*
 * Forwards every product group list emitted by the observed LiveData to the shop fragment's
 * adapter.
 */
package app.privoza.listeners;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.privoza.fragments.ProductGroupsShopFragment;

import java.util.List;

import app.batch.adapter.ProductGroupAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGroupsObserver implements Observer {
    public final ProductGroupsShopFragment fragment;

    public ProductGroupsObserver(ProductGroupsShopFragment productGroupsShopFragment) {
        this.fragment = productGroupsShopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductGroupsShopFragment productGroupsShopFragment = this.fragment;
        List list = (List) obj;
        int defaultValue = ProductGroupsShopFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(productGroupsShopFragment, "this$0");
        // The emitted list is passed on unchanged, and a null emission is forwarded as null. The
        // second argument is always null.
        productGroupsShopFragment.getAdapter().submitList(list, null);
    }
}
