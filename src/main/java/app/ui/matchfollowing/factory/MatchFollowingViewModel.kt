/*
 * Exposes the loaded MatchFollowing as LiveData; the repository argument is only passed in and not
 * kept.
 */
package app.ui.matchfollowing.factory

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.MatchFollowing

class MatchFollowingViewModel(dataRepository: AppRepository) : BaseViewModel() {

    /**
     * Created without a value, so it reads null until a MatchFollowing is set.
     */
    val followingLiveData = MutableLiveData<MatchFollowing>()


}
