/*
 * Turns a list of cart items into a product query. It collects the product id of every item in
 * cart order and asks the owner's database for products whose id is in that list. It then maps the
 * answer to purchase items through PurchaseItemsMapper, which gets the same cart list so it can
 * look up quantities.
 */
package app.cart.checkout;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;
import com.ralrorix.core.domain.model.books.CartItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class CartProductsFetcher implements Function {
    public final CartRepository owner;

    public CartProductsFetcher(CartRepository cartRepository) {
        this.owner = cartRepository;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Iterable iterable = list;
        // Presized to the cart size; collectionSizeOrDefault falls back to 10 only when the input
        // is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object cartItem : iterable) {
            arrayList.add(((CartItem) cartItem).getProductId());
        }
        return this.owner.firestoreDb.getProducts(kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", arrayList, FirestoreOperators.IN))).map(new PurchaseItemsMapper(list));
    }
}
