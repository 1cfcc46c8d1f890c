/*
 * Function that stores each emitted product list in the captured ProductsCollection through
 * setProducts and returns that same instance, so every emission changes and re-emits one shared
 * object; a null list is rejected.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ProductsCollection;

import java.util.List;

public final class ProductsCollectionMapper implements io.reactivex.functions.Function {
    public final ProductsCollection collection;

    public ProductsCollectionMapper(ProductsCollection productsCollection) {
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
