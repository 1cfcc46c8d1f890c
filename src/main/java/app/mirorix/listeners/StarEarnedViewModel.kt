package app.mirorix.listeners

import app.data.DataRepository
import app.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Holds the repository and adds the stars the modal shows to the active child.
 */
class StarEarnedViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /** Adds [stars] to the active child's stars; the child list the modal observes then shows the new total. */
    fun incrementMiroRix(stars: Int) {
        addDisposable(
            dataRepository.claimReward(stars)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, "error while adding stars") })
        )
    }

}
