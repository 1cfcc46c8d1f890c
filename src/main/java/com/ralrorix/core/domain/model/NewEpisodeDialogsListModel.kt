/*
 * Wraps the list of new-episode dialogs, which is empty when not supplied.
 */
package com.ralrorix.core.domain.model

import androidx.annotation.Keep

@Keep
data class NewEpisodeDialogsListModel(
    val dialogList: List<NewEpisodeDialogModel> = emptyList()
)
