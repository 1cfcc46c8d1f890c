package app.modal.rewards

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import com.ralrorix.core.domain.model.RewardsEarned
import io.reactivex.disposables.Disposable

/**
 * Supplies earned rewards as live data and the repository that loads them.
 */
interface RewardsSource {
    val rewardsLiveData: MutableLiveData<List<RewardsEarned>>
    val repository: DataRepository
    fun addDisposable(disposable: Disposable): Boolean
}
