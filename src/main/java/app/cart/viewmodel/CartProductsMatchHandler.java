/*
 * Takes the current cart items from an RxJava stream and writes each item's quantity onto the
 * matching product in the collections captured at construction. It then republishes that same list
 * through the home deals view model's productsCollections LiveData. Products are changed in place,
 * so observers receive the list that was passed in, now with updated totals.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductVariants;
import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;
import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import java.util.ArrayList;
import java.util.List;

public final class CartProductsMatchHandler implements io.reactivex.functions.Consumer {
    public final HomeDealsViewModel viewModel;
    public final List collections;

    public CartProductsMatchHandler(HomeDealsViewModel homeDealsViewModel, List list) {
        this.viewModel = homeDealsViewModel;
        this.collections = list;
    }

    public final void accept(Object obj) {
        HomeDealsViewModel homeDealsViewModel = this.viewModel;
        List list = this.collections;
        List cartProducts = (List)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDealsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$collections");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cartProducts, "cartProducts");
        // Copies each cart item's quantity onto the product whose first variant matches it
        for (ShopifyProductCartDetails cartDetails : (Iterable<ShopifyProductCartDetails>) cartProducts) {
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Every collection is scanned for every cart item, so a product listed in two
            // collections gets the quantity in both.
            for (ProductsCollection productsCollection : (Iterable<ProductsCollection>) list) {
                ShopProduct shopProduct = null;
                List products = productsCollection.getProducts();
                if (products != null) {
                    for (Object next : products) {
                        ShopProduct shopProduct2 = (ShopProduct)next;
                        List<ProductVariants> variants = shopProduct2.getVariants();
                        ProductVariants firstVariant;
                        // Only variant 0 is compared; a null or empty variants list yields a null
                        // id.
                        String id = (variants == null || variants.isEmpty() || (firstVariant = variants.get(0)) == null) ? null : firstVariant.getId();
                        // areEqual is null-safe, so a product with a null first-variant id matches
                        // a cart item whose variant id is also null. Example: a cart item with
                        // variant "v1" and quantity 3 gives totalQuantity 3 to the product whose
                        // variants start with "v1".
                        if (kotlin.jvm.internal.Intrinsics.areEqual(id, cartDetails.getProductVariantId())) {
                            shopProduct = (ShopProduct)next;
                            // Only the first matching product in each collection is updated.
                            break;
                        }
                    }
                }
                // Products with no matching cart item keep their previous totalQuantity; nothing
                // is reset to zero.
                if (shopProduct != null) {
                    shopProduct.setTotalQuantity(cartDetails.getQuantity());
                }
                arrayList.add(kotlin.Unit.INSTANCE);
            }
        }
        ((androidx.lifecycle.MutableLiveData) homeDealsViewModel.productsCollections).setValue(list);
    }
}
