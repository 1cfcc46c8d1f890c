package app.games.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot

/**
 * selectedRootId stays null until a root is chosen, either by age or by the spinner.
 */
class GameRootViewModel(val dataRepository: DataRepository) : BaseViewModel() {
    val categories = MutableLiveData<List<GameCategory>>()
    var selectedRootId: String? = null
    val gameRoots = MutableLiveData<List<GameRoot>>()
}
