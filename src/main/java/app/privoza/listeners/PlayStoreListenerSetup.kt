package app.privoza.listeners

import com.android.billingclient.api.SkuDetails
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Attaches the Play Store pay button listener for the given SKU details.
 */
class PlayStoreListenerSetup(private val fragment: SubscriptionFragment, private val skuDetails : List<SkuDetails>) {

    suspend fun run( scope : CoroutineScope) {
        // A failure here is logged and swallowed, so the screen stays usable without that button.
        try {
            fragment.binding?.playStoreButton?.setOnClickListener(
                PlayStoreClickListener(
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
