/*
 * Defines the card server contract: three blocking calls, each taking its own request object and
 * returning the matching response type.
 */
package cards.internal.repository

import cards.request.DeleteRequest
import cards.request.DeleteResponse
import cards.request.StatsRequest
import cards.request.StatsResponse
import cards.request.SyncRequest
import cards.request.SyncResponse

interface CardApi {
    fun syncCards(syncRequest: SyncRequest): SyncResponse

    fun syncStats(statsRequest: StatsRequest): StatsResponse

    fun deleteCards(deleteRequest: DeleteRequest): DeleteResponse
}
