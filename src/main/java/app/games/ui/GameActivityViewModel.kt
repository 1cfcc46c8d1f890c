package app.games.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.GameActivity

class GameActivityViewModel(val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField val activities = MutableLiveData<List<GameActivity<*>>>()
    /**
     * An empty string means no search query has been set.
     */
    var searchQuery: String = ""

    /** The category whose games are listed; the list fragment sets it from its arguments. */
    var selectedParentId: String? = null
}
