/*
 * Emits the query's documents as a list of HomeItem, preserving query order, and reports any
 * exception raised while converting them as an error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.HomeItem
import io.reactivex.SingleEmitter

class HomeItemsSuccessListener<TResult>(
    private val emitter: SingleEmitter<List<HomeItem>>
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as QuerySnapshot).let { querySnapshot ->
            try {
                querySnapshot.toObjects(HomeItem::class.java).let { homeItems ->
                    emitter.onSuccess(homeItems)
                }
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }
}
