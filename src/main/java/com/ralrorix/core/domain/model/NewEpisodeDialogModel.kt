/*
 * Holds one new-episode dialog's image, content and theme identifiers.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class NewEpisodeDialogModel(
    val imageURL: String = "",
    val contentId: String = "",
    val themeId: String = " "
)
