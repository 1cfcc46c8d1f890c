/*
 * Holds the progress screen's state: the current learning path, the path list for the age spinner,
 * the subscription and the node id last requested. fetchLearningPath combines the path stream with
 * the first subscription value. It then marks private child activities locked when the pay wall
 * applies and publishes both values to LiveData on the main thread. loadLearningPathWithContentId
 * builds the path list through mapper and loader objects that receive this view model. Both
 * methods pass their subscriptions to addDisposable.
 */
package app.learningpath.progress

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import app.data.PayWallConfigHolder
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.Subscription
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralrorix.core.domain.model.LearningPathConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProgressViewModel(@JvmField val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField
    val learningPathLiveData = MutableLiveData<LearningPath>()
    @JvmField
    val learningPathListLiveData = MutableLiveData<List<LearningPath>>()
    /**
     * This is empty until the first fetch. LearningPathSpinnerSetup compares path ids against it
     * to choose the selected spinner entry.
     */
    public var nodeId: String = ""
    @JvmField
    val subscriptionLiveData = MutableLiveData<Subscription>()

    public fun fetchLearningPath(nodeId: String) {
        // nodeId is stored before the request starts, so it names the latest request even while an
        // earlier one is still running.
        this.nodeId = nodeId
        Timber.d("ProgressActivityDebug: in viewModel.fetchLearning $nodeId")
        val observable1 = this.dataRepository.fetchLearningPath(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On error this falls back to a default Subscription, and only the first value is taken.
        // The combined stream therefore still emits, and later subscription changes do not redo
        // the locking.
        val observable2 = this.dataRepository.fetchSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { Subscription() }
                .take(1L)
        // combineLatest emits once both sources have a value. Because the subscription source ends
        // after one item, each later learning path emission reuses that first subscription.
        val disposable = Observable.combineLatest(observable1, observable2, BiFunction<LearningPath, Subscription, Unit> { learningPath2, subscription2 ->
            Timber.d("ProgressActivityDebug: in viewModel: $learningPath2")
            // setValue is synchronous, so anything reacting to the new path already finds the
            // matching subscription in subscriptionLiveData.
            this.subscriptionLiveData.setValue(subscription2)
            this.learningPathLiveData.setValue(learningPath2.also {
                var locked = false
                // private activities are locked when the pay wall applies to this subscription
                for (subPath in it.childActivities) {
                    // Each child is decided on its own. It is locked when the lockability check
                    // passes for this subscription and its availability is "private", ignoring
                    // case. For example, "Private" locks under a lockable subscription, while
                    // "public" never locks.
                    locked = PayWallConfigHolder.payWallConfig.checkLockability(subscription2) && subPath.availability.equals("private", true)
                    subPath.isLocked = locked
                }
            })
            this.setLoading(false)
            Unit
        })
                .doOnSubscribe { this.setLoading(true) }
                .subscribe({}, {
                    // On error the loading flag is cleared so the screen does not stay in its
                    // loading state; no path or subscription is published.
                    Timber.e(it, "error while listening Node")
                    this.setLoading(false)
                })
        addDisposable(disposable)
    }

    /**
     * Loads the learning path type [contentId] (the config home's tile names): its paths, sorted,
     * fill the age group spinner, and the path of the set node id, else of the child's age group,
     * else the first one, is fetched.
     */
    fun loadLearningPathWithContentId(contentId: String) {
        // The casts fix the Rx Function types that flatMap and flatMapSingle expect; the mapper
        // and loader both act on this view model.
        val disposable = dataRepository.fetchLearningPathConfig(contentId)
                .flatMap(ConfigToPathsMapper(this) as Function<LearningPathConfig, Observable<List<LearningPath>>>)
                // The paths arrive on the main thread (Firestore's listeners); the child is read from Room.
                .observeOn(Schedulers.io())
                .flatMapSingle(LearningPathsLoader(this) as Function<List<LearningPath>, Single<Unit>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingFlagSetter(this))
                .subscribe(UnitResultConsumer.INSTANCE, NodeErrorLogger.INSTANCE)
        addDisposable(disposable)
    }
}
