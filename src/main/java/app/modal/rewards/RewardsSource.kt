package app.modal.rewards

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import com.ralrorix.core.domain.model.RewardsEarned
import w.c.w.c

/**
 * Supplies earned rewards as live data and the repository that loads them.
 */
interface RewardsSource {
    val rewardsLiveData: MutableLiveData<List<RewardsEarned>>
    val repository: DataRepository
    fun isDisposed(rx: c): Boolean
}
