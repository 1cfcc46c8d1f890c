package app.learningpath.progress

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.domain.model.Subscription

/**
 * Holds the repository and the live data for one sub learning path and the user's subscription.
 */
class LearningPathViewModel(dataRepository: AppRepository) : BaseViewModel(){
	val repository = dataRepository
	/**
	 * Both values start empty; observers receive nothing until something posts a value.
	 */
	@JvmField
	val learningPaths = MutableLiveData<SubLearningPath>()
	@JvmField
	val subscriptions = MutableLiveData<Subscription>()
}
