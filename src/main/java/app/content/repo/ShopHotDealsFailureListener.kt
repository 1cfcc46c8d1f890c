/*
 * Passes the failed hot deals read's exception unchanged to the emitter, ending that Single in
 * error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.model.ShopHotDeals
import io.reactivex.SingleEmitter

class ShopHotDealsFailureListener(
    private val emitter: SingleEmitter<ShopHotDeals>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
