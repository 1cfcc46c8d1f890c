/*
 * Holds a named event with an integer priority and an attribute map; the PRIORITY constants run
 * from 0 for high to 2 for low.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class EventLog(
    val eventName: String,
    val priority: Int,
    val attributes: Map<String, Any> = emptyMap(),
) {
    /**
     * Properties declared in the body, like this one and the two below, are left out of the
     * data-class equals, hashCode, copy and toString.
     */
    var eventId: Long = 0L

    var isStaged: Boolean = false

    var currentTime: Long = System.currentTimeMillis()

    companion object {
        const val TYPE_EVENT: String = "event"
        const val KEY_PRIORITY: String = "priority"
        const val PRIORITY_HIGH: Int = 0
        const val PRIORITY_MEDIUM: Int = 1
        const val PRIORITY_LOW: Int = 2
        const val PLATFORM_ANDROID: String = "ANDROID_TV"
        private val MAX_CHUNK_SIZE: Int = 20
    }
}
