/*
 * Maps a ProductsCollection to a Single that loads its active shop products and then attaches them
 * to that collection through ProductsCollectionSetter. The query matches shop entries of type
 * product that are active and whose collectionIds array contains the collection's id.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ProductsCollection;

public final class ProductsByCollectionMapper implements io.reactivex.functions.Function {
    public final FirestoreRemoteDataSource repository;

    public ProductsByCollectionMapper(FirestoreRemoteDataSource repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {

        final ProductsCollection collection = (ProductsCollection) o;
        com.google.firebase.firestore.Query productQuery = repository.getShopRef()
                .whereEqualTo("entityType", "product")
                .whereEqualTo("isActive", Boolean.TRUE)
                .whereArrayContains("collectionIds", collection.getCollectionId());

        // Loads the active products of this collection as a single list
        ShopProductListSource source = new ShopProductListSource<>(productQuery);
        // Single.create is lazy: the query runs only when the returned Single is subscribed.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleCreate<>(source);
        return single.map(new ProductsCollectionSetter(collection));
    }
}
