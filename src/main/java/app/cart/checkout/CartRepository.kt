package app.cart.checkout

import app.auth.listener.ServiceMarker
import app.content.repo.FirestoreDataSource
import app.content.repo.UserRepository
import app.preferences.AppPreferences
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import io.reactivex.Observable
import io.reactivex.Single
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.core.domain.model.FirestoreFilter
import com.ralrorix.core.domain.model.FirestoreOperators

class CartRepository(
    private val prefManager: AppPreferences,
    private val databaseManager: UserRepository,
    private val paymentsService: ServiceMarker,
    private val firestoredb: FirestoreDataSource
) {
    // Emits the user's cart entries together with their product details
    fun getCartProducts(): Observable<List<PurchaseItemModel>> {
       // Any error turns into an empty list, so subscribers can't tell a failed load from an empty
       // cart.
       return  databaseManager.getCartItems()
            .flatMapSingle { cartProducts ->
                val ids: List<String> = cartProducts.map { it.productId }
                // One query with an IN filter over all cart product ids. Products not found are
                // left out of the result, so their cart entries are dropped.
                firestoredb.getProducts(
                    listOf(
                        FirestoreFilter.Advanced(
                            Fields.id,
                            ids,
                            FirestoreOperators.IN
                        )
                    )
                ).map {
                    // Output follows the order of the fetched products, not the cart order. A
                    // product with no matching cart entry gets quantity 1.
                    it.map { product ->
                        val quantity =
                            cartProducts.find { it.productId == product.id }?.quantity
                                ?: 1
                        PurchaseItemModel(
                            product,
                            quantity = quantity
                        )
                    }
                }
            }.onErrorReturn { listOf() }



    }

    /** The products with these ids, in one query with an IN filter (as the cart loads its own). */
    fun getProductsByIds(ids: List<String>): Single<List<Product>> =
        firestoredb.getProducts(listOf(FirestoreFilter.Advanced(Fields.id, ids, FirestoreOperators.IN)))

    /** The shop's active product groups. */
    fun getProductGroups(): Single<List<ProductGroup>> = firestoredb.getProductGroups()

    /** The local store of the cart's items (the shop's cart sheet removes items through it). */
    val dataRepository: UserRepository
        get() = databaseManager

    /** The store's documents, as the cart's Java steps query them. */
    @JvmField val firestoreDb: FirestoreDataSource = firestoredb

    /** The product group [groupId] paired with its products. */
    fun getProductGroupWithProducts(groupId: String): Single<Pair<ProductGroup, List<Product>>> =
        Single.zip(firestoredb.getProductGroup(groupId), firestoredb.getProducts(groupId), ProductGroupPairer.INSTANCE)
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<ProductGroup, List<Product>>) }
}
