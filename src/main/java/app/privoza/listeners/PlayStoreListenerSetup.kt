/*
 * Suspend callback, launched with a CoroutineScope, that attaches a SkuPurchaseListener for the
 * given SKU details to the fragment's store payment button.
 */
package app.privoza.listeners

import com.android.billingclient.api.SkuDetails
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber

class PlayStoreListenerSetup(private val fragment: SubscriptionFragment, private val skuDetails : List<SkuDetails>) :
    suspend (CoroutineScope) -> Unit {

    /** The form in which the store listener launches it in the fragment's lifecycle scope. */
    constructor(fragment: SubscriptionFragment, skuDetails: List<SkuDetails>, completion: Continuation<*>?) : this(fragment, skuDetails)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Does not suspend; any throwable while attaching the listener is logged and swallowed, and a
     * missing binding or button silently skips attachment.
     */
    suspend fun run( scope : CoroutineScope) {
        try {
            fragment.binding?.playStoreButton?.setOnClickListener(
                SkuPurchaseListener(
                    skuDetails,
                    fragment
                )
            )
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Failed to set listener for play store pay button"
            )
        }
    }
}
