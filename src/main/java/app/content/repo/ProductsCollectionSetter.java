/*
 * Function that writes each incoming product list into the one ProductsCollection given at
 * construction and returns it. Later emissions overwrite earlier lists on that shared instance,
 * and a null list is rejected.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ProductsCollection;

import java.util.List;

public final class ProductsCollectionSetter implements io.reactivex.functions.Function {
    public final ProductsCollection collection;

    public ProductsCollectionSetter(ProductsCollection productsCollection) {
        this.collection = productsCollection;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        this.collection.setProducts(list);
        return this.collection;
    }
}
