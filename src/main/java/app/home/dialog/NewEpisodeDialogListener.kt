package app.home.dialog

import com.ralrorix.core.domain.model.NewEpisodeDialogModel

interface NewEpisodeDialogListener {
    /**
     * The payload may be null.
     */
    fun onNewEpisode(payload: NewEpisodeDialogModel?)
}
