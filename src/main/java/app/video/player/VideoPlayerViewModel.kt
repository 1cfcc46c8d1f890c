/*
 * Backs the video player screen by fetching content by id, the favourites list, the subscription
 * and the app languages, each on the io scheduler and observed on the main thread. Results reach
 * state in one of two ways: through reducers given to execute, which also records Loading and
 * Fail, or through setState from a consumer. Plain subscribe calls are tied to disposeOnClear, so
 * they end with the view model. Observers registered in init keep the plain fields loading and
 * nextToken in step with state, for readers that do not observe it.
 */
package app.video.player

import app.data.DataRepository
import app.di2.ViewModelStateFactory
import app.modal.rewards.RewardsSource
import video.data.BaseContentRepository
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.model.Language
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import androidx.lifecycle.MutableLiveData
import kotlin.math.ceil

class VideoPlayerViewModel(
    @JvmField val videoRepository: BaseContentRepository,
    initialState: VideoPlayerState,
    private val dataRepository: DataRepository
) : BaseMvRxViewModel<VideoPlayerState>(initialState), RewardsSource {

    /**
     * The view model library calls this factory for both the initial state and the instance, and
     * both are delegated to one stateFactory keyed on this class.
     */
    companion object : MavericksViewModelFactory<VideoPlayerViewModel, VideoPlayerState> {
        /** The placeholder index that this screen's listeners read. */
        const val loading = 0

        private val stateFactory =
            ViewModelStateFactory<VideoPlayerViewModel, VideoPlayerState>(VideoPlayerViewModel::class.java)

        override fun initialState(viewModelContext: ViewModelContext): VideoPlayerState? {
            return stateFactory.initialState(viewModelContext)
        }

        override fun create(
            viewModelContext: ViewModelContext, state: VideoPlayerState
        ): VideoPlayerViewModel? {
            return stateFactory.create(viewModelContext, state)
        }
    }

    override val repository: DataRepository get() {
        return dataRepository
    }

    @JvmName("rewardsOrNull") fun getRewardsLiveData(): MutableLiveData<List<RewardsEarned>>? {
        return rewardsLiveData
    }

    /**
     * Registers the disposable to be disposed when the view model is cleared and always reports
     * true.
     */
    override fun addDisposable(disposable: Disposable): Boolean {
        disposable.disposeOnClear()
        return true
    }
    override val rewardsLiveData = MutableLiveData<List<RewardsEarned>>()

    val loadingLiveData = MutableLiveData<Boolean>()
    /** Whether either load is running, as the list's scroll listener reads it. */
    var loading: Boolean = false
    var selectedId: String? = null
    /**
     * -99 marks that no page token has been derived yet; the contentList observer computes it once
     * from the first loaded list size.
     */
    var nextToken: Int? = -99

    /**
     * The favourites consumer fills this cache on its first non-empty emission and re-marks it on
     * every later one.
     */
    val contents: MutableList<Content> = mutableListOf()
    @JvmField var languages: MutableList<Language> = mutableListOf()

    @JvmField
    var subscription: Subscription? = null
    @JvmField
    var theme: Theme? = null

    init {
        // Sets the flag on first construction so it reads true on every later one.
        val spotAnalysisDone = videoRepository.isFlagOn("spot_light_home_activity")
        // Gives the LiveData false from the start instead of no value.
        loadingLiveData.setValue(false)
        if (spotAnalysisDone.not()) {
            videoRepository.storeFlag("spot_light_home_activity", true)
        }
        // loading stays true while either the initial load or the item load is in progress.
        onEach(
            VideoPlayerState::initialLoading,
            VideoPlayerState::itemsLoading
        ) { initialLoading, itemsLoading ->
            loading = initialLoading.or(itemsLoading)
        }
        onEach(VideoPlayerState::contentList) { state ->
            if (nextToken == -99) {
                // A null or non-Success async state has no size, so the token stays -99 until a
                // list arrives.
                val contentSize = state()?.size
                // Example: 23 loaded items give ceil(2.3) = 3 pages, so nextToken becomes 4.
                // Twenty items give 3, and an empty list gives 1.
                contentSize?.let {
                    // 10 items per page; the next token is the page after the loaded ones
                    nextToken = (ceil(contentSize.toDouble() / 10).toInt() + 1)
                    Timber.d("contentSize: $contentSize == nextToken: $nextToken")
                }
            }
        }
        // Starts the subscription load; SubscriptionReducer records each stage of it in
        // state.subscription.
        observeSubscription()
        // Languages are loaded once per view model. LanguagesConsumer gets the list on the main
        // thread, and a failure goes to UnhandledErrorLogger, so the subscription has an error
        // handler.
        val disposable = videoRepository.getAppLanguages().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LanguagesConsumer(this), UnhandledErrorLogger.INSTANCE)
        // Disposed when the view model is cleared, so a late result does not reach a cleared view
        // model.
        disposable.disposeOnClear()
    }

    /**
     * Fetches one content item by id. ContentCallbackMapper, built with onFetchHandler (which may
     * be null), turns it into a list, and ContentLoadedReducer uses isRestore to decide whether
     * that list reaches state.
     */
    fun fetchContentById(contentId: String, isRestore: Boolean, onFetchHandler: ((Content) -> Unit)?) {
        // In the chain below, map follows observeOn, so ContentCallbackMapper runs on the main
        // thread. doOnError logs a failure before execute reduces it as Fail, and
        // ViewModelEventAction runs once the stream ends by success, error or disposal.
        Timber.d("getContentById(): $contentId")
        // doOnSubscribe runs before subscribeOn here, so it fires on the subscribing thread before
        // the io work starts.
        videoRepository.getContentById(contentId)
            .doOnSubscribe(StopActionConsumer(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ContentCallbackMapper(onFetchHandler) as io.reactivex.functions.Function<Content, List<Content>>)
            .doOnError(ContentListErrorLogger.INSTANCE)
            .doFinally(ViewModelEventAction(this))
            .execute(ContentLoadedReducer(isRestore))
    }

    /**
     * onErrorReturn comes before map, so a failed load reaches SubscriptionStoreMapper and the
     * reducer as an ordinary value from ErrorMapper instead of as a Fail. The mapper runs on the
     * main thread because it follows observeOn.
     */
    private fun observeSubscription() {
        videoRepository.getSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ErrorMapper.INSTANCE as io.reactivex.functions.Function<Throwable, Subscription>)
            .map(SubscriptionStoreMapper(this) as io.reactivex.functions.Function<Subscription, Subscription>)
            .execute(SubscriptionReducer)
    }

    /**
     * Loads the child's favourite videos; [SelectedContentConsumer] marks them in the list and puts
     * the one opened ([selectedId]) first.
     */
    fun getChildFavoritesById(selectedId: String) {
        // Each call adds a subscription that lasts until the view model is cleared. Results arrive
        // on the main thread, where the consumer reads and changes contents.
        videoRepository.getFavoriteContents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelectedContentConsumer(this, selectedId), ChildFavoritesErrorLogger.INSTANCE)
            .disposeOnClear()
    }

    /** Runs a content list load, reducing its Loading, Success or Fail into state with [reducer]. */
    @Suppress("UNCHECKED_CAST")
    fun subscribeTo(
        contentList: Observable<*>,
        reducer: (VideoPlayerState, Async<List<Content>>) -> VideoPlayerState
    ): Disposable = (contentList as Observable<List<Content>>).execute(reducer)

    /**
     * Stores every stage, so state.subscription is Loading while the request runs and then Success
     * or Fail.
     */
    object SubscriptionReducer : (VideoPlayerState, Async<Subscription>) -> VideoPlayerState {
        override fun invoke(state: VideoPlayerState, value: Async<Subscription>): VideoPlayerState {
            return state.copy(subscription = value)
        }
    }

    /**
     * Because execute reduces Loading too, a non-restore fetch never shows contentList as Loading.
     * A restore replaces it with Loading first and then with the result or Fail.
     */
    class ContentLoadedReducer(private val updateContent: Boolean) :
        (VideoPlayerState, Async<List<Content>>) -> VideoPlayerState {
        override fun invoke(state: VideoPlayerState, value: Async<List<Content>>): VideoPlayerState {
            // Only a restore writes the fetched list into state; otherwise the result is passed to
            // the handler alone.
            return when(updateContent) {
                true -> {
                    state.copy(contentList = value)
                }
                else -> state
            }
        }
    }

    /**
     * The published list is built from the cached contents, not from the incoming favourites, so a
     * favourite missing from the cache is not shown.
     */
    class SelectedContentConsumer(
        private val viewModel: VideoPlayerViewModel,
        private val selectedId: String
    ) : Consumer<List<Content>> {
        override fun accept(list: List<Content>) {
            with(viewModel) {
                // The cached list is filled only once, so later emissions are used only to mark
                // favourites.
                if (contents.isEmpty()) {
                    // The cache is filled with the first non-empty list, so on that call every
                    // item is marked favourite. An empty first emission leaves the cache empty,
                    // and the next emission fills it.
                    contents.addAll(list)
                }
                // isFav is true exactly when the incoming list holds an item with the same id.
                val contentList = contents.map { content ->
                    content.copy(
                        isFavorite = list.find { it.id == content.id } != null
                    )
                }

                fun find(selected: String, list: List<Content>): Content? {
                    return list.find { it.id == selected }
                }

                val selectedContents = find(selected = this@SelectedContentConsumer.selectedId, contentList)
                // The selected item is moved to the front; if no id matches, the order is kept
                // unchanged.
                val afterSelection = contentList.toMutableList()
                // Example: ids [a, b, c] with selectedId c give [c, a, b]. remove drops only the
                // first equal element, which is the selected item itself because it came from
                // contentList.
                afterSelection.remove(selectedContents)
                if (selectedContents != null) {
                    afterSelection.add(0, selectedContents)
                }
                // Hands the reordered list, wrapped as a Success, to SetContentListReducer for the
                // state update.
                setState(SetContentListReducer(Success(afterSelection)))
            }
        }
    }
}
