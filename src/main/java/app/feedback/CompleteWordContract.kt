package app.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.game.model.LoadState
import app.resource.GameResourceModel

/**
 * A game view model that loads each page's resources before the page is shown: per page, the
 * resources keyed by url, and per page index, its load state (updatePageLoadState of
 * app.ui.extensions.CompleteWordUtils settles it once every resource has finished).
 */
interface CompleteWordContract : GameProgressContract {
    val sceneResources: LiveData<out List<Map<String, GameResourceModel>>>
    val pageLoadStatusMap: MutableLiveData<MutableMap<Int, LoadState>>
}
