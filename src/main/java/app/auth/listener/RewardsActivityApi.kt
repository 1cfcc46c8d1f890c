/*
 * Declares two calls that post reward activity events for a user and child: one sends a single
 * event, the other sends a list in one bulk request. Both return an RxJava Single of
 * EventsResponse.
 */
package app.auth.listener

import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.domain.model.badges.EventsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardsActivityApi {

    /**
     * A relative path, appended to the base URL, with the user id before the child id.
     */
    @POST("saveUserActivity/user/rewards/{userId}/{childId}")
    fun saveUserActivity(
        @Path("userId") userId: String,
        @Path("childId") childId: String,
        @Body requestBody: EventsRequestModel
    ): Single<EventsResponse>

    /**
     * Uses the same path plus /bulk and sends a JSON array of events in one request.
     */
    @POST("saveUserActivity/user/rewards/{userId}/{childId}/bulk")
    fun saveUserActivityBulk(
        @Path("userId") userId: String,
        @Path("childId") childId: String,
        @Body requestBody: List<EventsRequestModel>
    ): Single<EventsResponse>
}
