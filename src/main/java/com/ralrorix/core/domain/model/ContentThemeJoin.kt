/*
 * Pairs one content id with one theme id, one link per record.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class ContentThemeJoin(
        val contentId: String,
        val themeId: String
)
