/*
 * Builds one purchase item for each fetched product, in product order, and takes its quantity from
 * the matching cart item. The fetched list drives the output, so a cart item whose product was not
 * returned adds no entry.
 */
package app.cart.checkout;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.books.CartItem;
import com.ralrorix.core.domain.model.payments.PurchaseItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

public final class PurchaseItemsMapper implements Function {
    /**
     * Cart items captured by CartProductsFetcher, searched from the start for every product.
     */
    public final List $cartProducts;

    public PurchaseItemsMapper(List list) {
        this.$cartProducts = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.$cartProducts;
        Iterable<Product> iterable = (List) obj;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Product product : iterable) {
            CartItem cartItem;
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    cartItem = (CartItem) it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(cartItem.getProductId(), product.getId())) {
                        break;
                    }
                } else {
                    cartItem = null;
                    break;
                }
            }
            CartItem cartItem2 = cartItem;
            // With no matching cart item the quantity falls back to 1. For example, a product
            // whose cart item has quantity 3 gives 3, and a product absent from the cart gives 1.
            // When ids repeat, the first matching cart item wins.
            arrayList.add(new PurchaseItemModel(product, cartItem2 == null ? 1 : cartItem2.getQuantity(), null, null, null, null));
        }
        return arrayList;
    }
}
