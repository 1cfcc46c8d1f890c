package app.games.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * selectedRootId stays null until a root is chosen, either by age or by the spinner.
 */
class GameRootViewModel(@JvmField val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField val categories = MutableLiveData<List<GameCategory>>()
    var selectedRootId: String? = null
    val gameRoots = MutableLiveData<List<GameRoot>>()

    /**
     * Loads the game roots, picks the one for the selected child's age (ChildAgeMapper) and
     * publishes them; the spinner's selection then loads that root's categories.
     */
    fun fetchRoot() {
        addDisposable(
            dataRepository.fetchGameRoots()
                .doOnSubscribe(GameViewModelRefreshConsumer(this))
                .flatMap { roots -> GameRootsMapper(this).apply(roots) as Single<*> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpConsumer.INSTANCE, failureConsumer(this))
        )
    }
}
