/*
 * Request to delete the cards with the given ids, carrying SDK meta.
 */
package cards.request

import sdk.data.SdkMeta

data class DeleteRequest(
    val baseRequest: SdkMeta,
    val cardIds: Set<String>,
    val requestId: String
): SdkMeta(baseRequest)
