package app.learningpath.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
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

	/** The sub path and subscription under the names the sub-progress screen and its steps read. */
	val learningPath: MutableLiveData<SubLearningPath> get() = learningPaths
	val subLearningPath: MutableLiveData<SubLearningPath> get() = learningPaths
	val subscription: MutableLiveData<Subscription> get() = subscriptions

	/**
	 * Loads the sub path [subLearningPathId] of [learningPathId] with the first subscription value
	 * (a failed fetch counts as none): its private children are locked where the pay wall applies.
	 */
	fun fetchSubLearningPath(learningPathId: String, subLearningPathId: String) {
		val disposable = Observable.combineLatest(
			repository.fetchSubLearningPath(learningPathId, subLearningPathId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()),
			repository.fetchSubscription()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.onErrorReturn(ErrorResultMapper.INSTANCE as Function<Throwable, Subscription>)
				.take(1L),
			SubLearningPathLockCombiner(this) as BiFunction<SubLearningPath, Subscription, Unit>
		)
			.doOnSubscribe(LoadingIndicatorSetter(this))
			.doOnError { setLoading(false) }
			.subscribe(UnitResultConsumer.INSTANCE, ListeningErrorLogger.INSTANCE)
		addDisposable(disposable)
	}

	/** Saves [node]'s completion under the path [parentPath] in the child's phonics history. */
	fun markPercentageCompleted(parentPath: String, node: PhonicsHistoryNode) {
		val disposable = repository.saveHistoryNode(parentPath, node)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(EmptyRunnable.INSTANCE, ParentPathErrorLogger(parentPath))
		addDisposable(disposable)
	}

	/** True each time the stored subscription turns from not signed up to signed up. */
	fun subscriptionChanges(): LiveData<Boolean> =
		Transformations.map(repository.getSubscriptionLive(), SubProgressSubscriptionFilter(this))
}
