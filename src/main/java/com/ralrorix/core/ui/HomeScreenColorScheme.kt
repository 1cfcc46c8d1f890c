/*
 * Holds the home screen's icon tints, a last-synced string and per-tab style schemes, with
 * defaults for JSON fields that are absent.
 */
package com.ralrorix.core.ui

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeScreenColorScheme(
    var shopIconTint: String = "#14CD7F",
    var liveClassIconTint: String = "#29BAE8",
    var lastSynced: String? = null,
    var menuIconTint: String = "#0593A4",
    val tabThemes: Map<String, HomeTabsStyleScheme> = emptyMap()
) {
}
