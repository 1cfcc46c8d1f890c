package app.tracing.ui

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.modal.rewards.RewardsSource
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Tracing
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TracingViewModel(@JvmField val dataRepository: DataRepository) : BaseViewModel(), RewardsSource {
    /**
     * Private backing store, exposed through getRewardsLiveData for RewardsSource.
     */
    val rewards = MutableLiveData<MutableList<RewardsEarned>>()

    var letterCase = "uppercase"
    var language = "english"
    var searchText = ""

    var activityType = "letter_tracing"
    var letterCaseLabel = "Uppercase"

    @JvmField
    val selectedTracing = MutableLiveData<Tracing>()
    var currentTracing = MutableLiveData<Tracing>()

    @JvmField
    val contents = MutableLiveData<List<Content>>()
    @JvmField
    val tracings = MutableLiveData<List<Tracing>>()

    var isTracingViewLoaded = MutableLiveData<Any>()
    @JvmField
    var subscription: Subscription? = null

    /**
     * Null when tracings is unset or no item's id equals the current tracing's next id.
     */
    fun findNextTracing(): Tracing? = tracings.value?.firstOrNull {
            it.id == currentTracing.value?.next?.id
        }

    @Suppress("UNCHECKED_CAST")
    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> get() = rewards as MutableLiveData<List<RewardsEarned>>

    override val repository: DataRepository get() = dataRepository

    /** The tracing screen's category, from the extras it is started with (type, subType, name, icon). */
    var type: String
        get() = activityType
        set(value) { activityType = value }
    val tracingType: String get() = type
    var subType: String
        get() = letterCase
        set(value) { letterCase = value }
    var name: String
        get() = letterCaseLabel
        set(value) { letterCaseLabel = value }
    val categoryName: String get() = name
    var categoryItemsIcon: String? = null
    val bookIconUrl: String? get() = categoryItemsIcon

    /** The category's tracings, sorted, as the screen lists them. */
    val tracingList: MutableLiveData<List<Tracing>> get() = tracings

    /** The tracing being traced now. */
    val tracing: MutableLiveData<Tracing> get() = selectedTracing

    fun getLatestState(): MutableLiveData<Tracing> = tracing

    /** The tracing started on the screen, if one is: the same as [tracing]. */
    val startedTracing: MutableLiveData<Tracing> get() = selectedTracing

    /** The rewards earned by the last saved event, shown once and then cleared. */
    val rewardsEarned: MutableLiveData<MutableList<RewardsEarned>> get() = rewards

    /** Shows the stars-earned modal; the value is run when it is dismissed. */
    val showStarEarnedModalLiveData = MutableLiveData<() -> Unit>()

    /** The tracing after the selected one in the category's list, if it is loaded. */
    @JvmName("getNextTracing")
    fun nextTracing(): Tracing? = tracings.value?.firstOrNull {
        it.id == selectedTracing.value?.next?.id
    }

    /** The character loaded by id: shown in detail and traced (both set together). */
    @JvmField
    val details = MutableLiveData<Tracing>()
    @JvmField
    val currentCharacter = MutableLiveData<Tracing>()

    /**
     * Loads one character from the local copy; when that fails, from the API
     * (CharacterFetchConsumer). The loading flag is on while it loads.
     */
    fun loadCharacterDetails(characterId: String) {
        addDisposable(
            dataRepository.fetchTracing(characterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumer(this))
                .doFinally(LoadingStopAction(this))
                .subscribe(TracingUpdateConsumer(this), CharacterFetchConsumer(this, characterId))
        )
    }

    /**
     * Loads the category's tracings with the child's done ones and the subscription; the merge
     * marks done tracings completed and publishes them sorted (TracingMergeFunction). Without a
     * subscription an empty one is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadTracingsInCategory(categoryId: String) {
        addDisposable(
            Observable.combineLatest(
                dataRepository.fetchTracingsByCategory(categoryId),
                dataRepository.observeTracings(categoryId),
                dataRepository.fetchSubscription().onErrorReturn(ThrowableMessageMapper.INSTANCE as io.reactivex.functions.Function<Throwable, Subscription>),
                TracingMergeFunction(this) as Function3<List<Tracing>, List<Tracing>, Subscription, Unit>
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumerB(this))
                .subscribe(LoadingResetConsumer(this)) { Timber.e(it, "error while loading tracings of a category") }
        )
    }

    /** Loads the contents of a tracing, each tagged with its parent id, into contents. */
    fun getContentList(id: String, parentId: String) {
        addDisposable(
            dataRepository.fetchContentList(id)
                .map(ContentListMapper.INSTANCE as io.reactivex.functions.Function<Any, List<Content>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChildParentIdAssigner(this, parentId), ContentListErrorLogger.INSTANCE)
        )
    }

    /** Records the selected tracing as done for the child; failures are only logged. */
    fun markTracingComplete() {
        val tracing = selectedTracing.value ?: return
        addDisposable(
            dataRepository.markActivityDone(tracing.id)
                .doOnError(InsertChildDoneErrorLogger.INSTANCE)
                .subscribe(IgnoreBooleanConsumer.INSTANCE, ChildDoneErrorLogger.INSTANCE)
        )
    }

}
