/*
 * Firebase Realtime Database model for a presence entry. Only state and lastChanged are mapped,
 * under the companion's key names, and sessionId is excluded.
 */
package com.ralrorix.zallenor

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import java.util.Date

/**
 * Every parameter has a default, so a no-argument constructor exists, and lastChanged defaults to
 * the creation time in epoch milliseconds.
 */
@Keep
@IgnoreExtraProperties
data class PresenceConfig(@field:Exclude var sessionId: String? = null,
		@field:PropertyName(STATE) var state: String? = "",
		@field:PropertyName(LAST_CHANGED) var lastChanged: Long = Date().time) {
	companion object {
		const val STATE = "state"
		const val LAST_CHANGED = "lastChanged"
		const val ONLINE = "online"
		const val OFFLINE = "offline"
	}
}
