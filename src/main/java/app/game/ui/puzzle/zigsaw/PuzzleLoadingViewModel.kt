/*
 * Keeps the loaded puzzle in mutable LiveData for observers such as ZigSawObserverSetup.
 */
package app.game.ui.puzzle.zigsaw

import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Puzzle
import androidx.lifecycle.MutableLiveData

/**
 * Holds the loaded puzzle.
 */
class PuzzleLoadingViewModel(dataRepository: DataRepository) : BaseViewModel() {
  val puzzleLiveData = MutableLiveData<Puzzle>()
}
