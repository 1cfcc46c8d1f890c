package com.ralrorix.core.domain.model.badges

import androidx.annotation.Keep
import com.ralrorix.core.domain.model.UserActivity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class EventsRequestModel(
	@Json(name = "event") val event: String,
	@Json(name = "entityId") val entityId: String?,
	@Json(name = "entityType") val entityType: String?,
	@Json(name = "parentId") val parentId: String?,
	@Json(name = "parentType") val parentType: String?,
	@Json(name = "percentageCompleted") val percentageCompleted: Int?,
	@Json(name = "miroRix") val miroRix: Int?,
	@Json(name = "duration") val duration: Float?,
	val createdAt: Long? = null,
	val updatedAt: Long? = null,
) {

	/**
	 * Copies every activity field but leaves both timestamps null.
	 */
	constructor(userActivity: UserActivity) : this(
		userActivity.event,
		userActivity.entityId,
		userActivity.entityType,
		userActivity.parentId,
		userActivity.parentType,
		userActivity.percentageCompleted,
		userActivity.miroRix,
		userActivity.duration,
		null,
		null,
	)

	/**
	 * The same event under the names some screens give the fields: the action, the entity's name
	 * (id) and category (type), the parent's id and source (type), the score (percentage), the
	 * stars earned and the time spent; no timestamps.
	 */
	constructor(
		action: String,
		name: String?,
		category: String?,
		category_id: String?,
		source: String?,
		score: Int?,
		stars_earned: Int?,
		time_spent: Float?,
	) : this(action, name, category, category_id, source, score, stars_earned, time_spent, null, null)

	/**
	 * The form Java callers use: all ten fields, then a bit mask of the fields left at their
	 * default (bit 8 createdAt, bit 9 updatedAt: null) and an unused marker. The number fields
	 * are taken as any Number (callers pass null for those they leave out).
	 */
	constructor(
		event: String,
		entityId: String?,
		entityType: String?,
		parentId: String?,
		parentType: String?,
		percentageCompleted: Any?,
		miroRix: Any?,
		duration: Any?,
		createdAt: Any?,
		updatedAt: Any?,
		defaults: Int,
		marker: Any?,
	) : this(
		event,
		entityId,
		entityType,
		parentId,
		parentType,
		(percentageCompleted as Number?)?.toInt(),
		(miroRix as Number?)?.toInt(),
		(duration as Number?)?.toFloat(),
		if (defaults and 256 != 0) null else (createdAt as Number?)?.toLong(),
		if (defaults and 512 != 0) null else (updatedAt as Number?)?.toLong(),
	)

	companion object {
		/**
		 * The game host's names for the same event fields: the score is the percentage completed and
		 * the time taken the duration; both timestamps stay null.
		 */
		operator fun invoke(
			eventType: String,
			contentId: String?,
			contentType: String?,
			parentId: String?,
			parentType: String?,
			score: Int?,
			miroRix: Int?,
			timeTaken: Float?,
		) = EventsRequestModel(eventType, contentId, contentType, parentId, parentType, score, miroRix, timeTaken, null, null)

		// The only path shown that stamps createdAt and updatedAt; each reads the clock
		// separately, so they may differ by a millisecond.
		fun newAppOpenEvent(): EventsRequestModel {
			return EventsRequestModel(
				event = "app_open",
				entityId = null,
				entityType = null,
				parentId = null,
				parentType = null,
				percentageCompleted = null,
				miroRix = null,
				duration = null,
				createdAt = Date().time,
				updatedAt = Date().time
			)
		}
	}

}
