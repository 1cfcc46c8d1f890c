/*
 * For each ProductsCollection, builds a one-shot Firestore query on the shop collection and wraps
 * it in a Single through ShopProductSource. The query finds active documents with entityType
 * "product" whose collectionIds array contains the collection's id. The Single's result is mapped
 * by a ProductsCollectionMapper bound to that same collection. Nothing is fetched until the
 * returned Single is subscribed, and each apply call builds a fresh query.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ProductsCollection;

import com.google.firebase.firestore.Query;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsByCollectionQuery<T, R> implements Function<ProductsCollection, Single> {
    public final FirestoreRemoteDataSource repository;

    public ProductsByCollectionQuery(FirestoreRemoteDataSource firestoreRemoteDataSource) {
        this.repository = firestoreRemoteDataSource;
    }

    public final Single apply(ProductsCollection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        FirestoreRemoteDataSource firestoreRemoteDataSource = this.repository;
        // whereArrayContains matches when the id is any element of collectionIds. For example, a
        // product with collectionIds ["a", "b"] is returned for collection "b".
        Query query = firestoreRemoteDataSource.getShopRef().whereEqualTo("entityType", "product").whereEqualTo("isActive", true).whereArrayContains("collectionIds", collection.getCollectionId());
        Intrinsics.checkNotNullExpressionValue(query, "shopRef.whereEqualTo(ENTITY_TYPE, \"product\")\n                        .whereEqualTo(STATUS_ACTIVE, true)\n                        .whereArrayContains(\"collectionIds\", collection.collectionId)");
        // Building SingleCreate directly, instead of calling Single.create, skips the
        // RxJavaPlugins assembly hook that Single.create would apply.
        Single single = new SingleCreate<>(new ShopProductSource<>(query));
        Intrinsics.checkNotNullExpressionValue(single, "Query.getSingle(\n    crossinline customValuesSetterCallback:((QuerySnapshot) -> List<T>) = {\n    it.toObjects(T::class.java)\n}): Single<List<T>> {\n    return Single.create { emitter ->\n        this.get()\n            .addOnSuccessListener {\n                try {\n                    emitter.onSuccess(customValuesSetterCallback(it))\n                } catch (e: Exception) {\n                    emitter.onError(e)\n                }\n            }\n            .addOnFailureListener { emitter.onError(it) }\n    }");
        return single.map(new ProductsCollectionMapper(collection));
    }
}
