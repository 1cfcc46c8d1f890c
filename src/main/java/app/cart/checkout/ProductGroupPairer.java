/*
 * Combines a product group and a list into a Kotlin Pair, with the group first and the list
 * second, as an RxJava BiFunction; a wrong input type fails at the cast.
 */
package app.cart.checkout;

import com.ralrorix.core.domain.model.ProductGroup;

import kotlin.Pair;

import java.util.List;

import io.reactivex.functions.BiFunction;

public final class ProductGroupPairer implements BiFunction {
    public static final ProductGroupPairer INSTANCE = new ProductGroupPairer();

    @Override
    public final Object apply(Object obj, Object obj2) {
        ProductGroup productGroup = (ProductGroup) obj;
        List list = (List) obj2;
        return new Pair(productGroup, list);
    }
}
