package app.home.dialog

import com.ralrorix.core.domain.model.NewEpisodeDialogModel

interface NewEpisodeDialogListener {
    /**
     * Plays the episode the dialog announces.
     */
    fun onWatchNewEpisode(newEpisodeModal: NewEpisodeDialogModel)
}
