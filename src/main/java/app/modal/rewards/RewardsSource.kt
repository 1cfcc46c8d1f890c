/*
 * Interface with a default method that saves rewards on the IO scheduler and gives the
 * subscription to the implementor, which controls how long it lives.
 */
package app.modal.rewards

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import com.ralrorix.core.domain.model.RewardsEarned
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

interface RewardsSource {
    val rewardsLiveData: MutableLiveData<List<RewardsEarned>>
    val repository: DataRepository
    fun addDisposable(disposable: Disposable): Boolean

    /** Saves these rewards, marked as shown, so that they are not shown again. */
    fun acknowledgeRewards(rewards: List<RewardsEarned>) {
        // The Boolean returned by addDisposable is ignored.
        addDisposable(
            repository.saveRewards(rewards)
                .subscribeOn(Schedulers.io())
                .subscribe(AcknowledgeConsumer.INSTANCE, RewardsErrorLogger.INSTANCE)
        )
    }
}
