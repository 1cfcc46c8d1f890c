/*
 * Holds three LiveData values for the category screen: the activity list, the chosen category and
 * the chosen root, which is typed as a GameActivity.
 */
package app.games.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameCategory

class GameCategoryViewModel(val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField val activities = MutableLiveData<List<GameActivity<*>>>()
    @JvmField val selectedCategory = MutableLiveData<GameCategory>()
    @JvmField val selectedRoot = MutableLiveData<GameActivity<*>>()
}
