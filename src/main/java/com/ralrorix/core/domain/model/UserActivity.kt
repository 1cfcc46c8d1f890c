/*
 * Records one user event about an entity and its parent, with progress, duration and optional
 * timestamps. It converts to and from EventsRequestModel, so an event can pass between that
 * request form and this model.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.badges.EventsRequestModel

@Keep
data class UserActivity
    constructor(
        val id: Int,
        val event: String,
        val entityId: String?,
        val entityType: String?,
        val parentId: String?,
        val parentType: String?,
        val percentageCompleted: Int?,
        val miroRix: Int?,
        val duration: Float?,
        val createdAt: Long? = null,
        val updatedAt: Long? = null
    ) {

    // Sets id to 0 and copies every other field, including both nullable timestamps, from the
    // request model.
    constructor(eventsRequestModel: EventsRequestModel): this(
        0,
        eventsRequestModel.event,
        eventsRequestModel.entityId,
        eventsRequestModel.entityType,
        eventsRequestModel.parentId,
        eventsRequestModel.parentType,
        eventsRequestModel.percentageCompleted,
        eventsRequestModel.miroRix,
        eventsRequestModel.duration,
        eventsRequestModel.createdAt,
        eventsRequestModel.updatedAt,
    )

    fun getEventRequestModel() = EventsRequestModel(this)

}
