/*
 * Holds the home screen's state as LiveData and fills it from DataRepository and CartRepository
 * through RxJava streams started in init. Results are delivered on the main thread, and streams
 * with subscribeOn do their work on the io scheduler. Every Rx subscription goes through
 * addDisposable or addDisposables. Most errors are logged with Timber, and some are replaced by
 * default values so observers still get one. The public events wrap the underlying values in Event
 * through Transformations.map. forceUpdateEvent joins the child and app version data through a
 * MediatorLiveData that is built lazily.
 */
package app.home.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.event.Event
import app.analytics.AnalyticsTracker
import app.cart.checkout.CartRepository
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.AppVersion
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.CourseType
import app.modal.rewards.RewardsSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class HomeViewModel(
    @JvmField
    val dataRepository: DataRepository,
    @JvmField
    val shopRepository: CartRepository,
    @JvmField
    val trackEventHelper: AnalyticsTracker,
) : BaseViewModel(), RewardsSource {
    /**
     * Starts from the repository's stored cart count. The cart products stream in init updates it
     * later, and so can callers.
     */
    val cartCountLiveData = MutableLiveData(dataRepository.getCartCount())
    @JvmField
    val childLiveData = MutableLiveData<Child>()

    /**
     * True only when a child is loaded and userNotSignedUp() returns false. With no child loaded
     * it gives false.
     */
    fun hasSignedUpChild(): Boolean {
        return childLiveData.value?.userNotSignedUp() == false
    }

    @JvmField
    val userLiveData = MutableLiveData<User>()
    @JvmField
    val subscriptionLiveData = MutableLiveData<Subscription>()
    @JvmField
    val coursesLiveData = MutableLiveData<List<CourseType>>()
    @JvmField
    val newEpisodeDialogLiveData = MutableLiveData<NewEpisodeDialogModel>()
    @JvmField
    var dailyChallengesCompletedLiveData = MutableLiveData<Double>()
    @JvmField
    var homeItemsLiveData = MutableLiveData<List<HomeItem>>()
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val appVersionMD = MutableLiveData<List<AppVersion>>()
    /**
     * fetchEarnedRewards fills this with postValue, and badgesEarnedEvent maps it.
     */
    override val rewardsLiveData: MutableLiveData<List<RewardsEarned>> = MutableLiveData()
    override val repository: DataRepository
        get() = dataRepository
    @JvmField
    val dialogMessageLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Built on first access, which forceUpdateEvent triggers. Both observers receive this
     * mediator, so they can set its value from the child and from the app version list.
     */
    val combinedState by lazy {
        MediatorLiveData<Any>().apply {
            addSource(childLiveData, ChildVersionObserver(this@HomeViewModel, this))
            addSource(appVersionMD, ChildListVersionObserver(this@HomeViewModel, this))
        }
    }
    @JvmField
    var newThemeLiveData = MutableLiveData<Theme>()
    @JvmField
    var pendingTarget: String? = null
    @JvmField
    var pendingSource: String? = null

    /**
     * Turns the challenge list into the percent completed. With 3 of 4 completed, the result is 3
     * × 100.0 / 4 = 75.0. An empty list gives 0.0 / 0, which is NaN, and that value is set too.
     */
    fun loadDailyChallenges() {
        addDisposable(
            dataRepository.fetchDailyChallengeProgress()
                .map { list ->
                    list.filter { it.isCompleted() }.size
                        .times(100.0)
                        .div(list.size)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dailyChallengesCompletedLiveData.value = it }) {
                    // Errors are only logged, so dailyChallengesCompletedLiveData keeps its last
                    // value.
                    Timber.e(
                        it,
                        "error while gettingDailyChallengeCompleted"
                    )
                }
        )
    }

    /**
     * Reloads the earned rewards into rewardsLiveData. It runs once from init and again on each
     * loadHome call.
     */
    private fun fetchEarnedRewards() {
        addDisposable(
            dataRepository.fetchEarnedRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    rewardsLiveData::postValue
                ) {
                    Timber.e(it, "error while getting available rewards")
                }
        )
    }

    init {
        isLoading.value = false
        // Writes the spot_light_home_activity flag as true. The check skips the write when the
        // flag is already set.
        if (!dataRepository.getBooleanItem("spot_light_home_activity")) {
            dataRepository.setBooleanItem("spot_light_home_activity", true)
        }
        addDisposables(
            dataRepository.fetchThemes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { themes ->
                    themes.firstOrNull { it.isThemeNew() }?.let { newThemeLiveData.value = it }
                }.subscribe(
                    {
                        //no op
                    }
                ) {
                    // The doOnNext above sets newThemeLiveData to the first theme whose
                    // isThemeNew() is true, and leaves it unchanged when there is none. Errors are
                    // only logged.
                    Timber.e(it, "error while getting new theme")
                },
            dataRepository.fetchUser { userLiveData.value = it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // On failure the user becomes an anonymous User before the error handler below
                    // logs the error, so observers still get a user. fetchUser is also given this
                    // setter as a callback, and the success path sets the value again.
                    userLiveData.value = User().apply {
                        isAnonymous = true
                    }
                }
                .subscribe(userLiveData::setValue) {
                    Timber.e(
                        it,
                        "error while getting user"
                    )
                },
            dataRepository.fetchChild()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(childLiveData::setValue)
                .doOnNext { trackEventHelper.updateMiroRixAttribute(it.miroRix) }
                .subscribe(
                    {
                    }
                ) {
                    // This stream has no subscribeOn, so it is subscribed on the thread that runs
                    // init. Each child sets childLiveData, which also feeds combinedState, and
                    // updates the analytics miroRix attribute.
                    Timber.e(
                        it,
                        "error while tracking stars"
                    )
                },
            dataRepository.observeSubscription()
                .onErrorReturn { Subscription() }
                .flatMap { subscription ->
                    shopRepository.getCartProducts()
                        .doOnNext { product -> cartCountLiveData.postValue(product.size) }
                        .map { subscription }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { subscription -> subscriptionLiveData.value = subscription }
                .subscribe(
                    {
                    }
                ) {
                    // onErrorReturn sits before flatMap, so a failing subscription stream becomes
                    // one default Subscription and the cart still loads. Cart counts use postValue
                    // because that step runs before observeOn moves work to the main thread. A
                    // cart error ends up in this handler.
                    Timber.e(
                        it,
                        "error while observing subscription"
                    )
                },
            dataRepository.fetchCourseTypes()
                .toObservable()
                .flatMap { courseTypes ->
                    dataRepository.fetchChild().map {
                        // Each child emission filters the same course list again, using that
                        // child's age.
                        val childAge = it.getChildAge()
                        courseTypes.filter {
                            // Elvis binds tighter than the comparisons, so a missing lower bound
                            // counts as 0 and a missing upper bound as 10. With ageGroup [3, 5], a
                            // 4-year-old keeps the course; with an empty ageGroup, any age from 0
                            // to 10 does.
                            childAge >= it.ageGroup.getOrNull(0) ?: 0 &&
                                childAge <= it.ageGroup.getOrNull(1) ?: 10
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    coursesLiveData.value = list.map { courseType ->
                        courseType.apply {
                            // apply changes the CourseType objects themselves. isOpened is read
                            // from the stored boolean "key_<id>" on every emission.
                            courseType.isOpened =
                                dataRepository.getBooleanItem("key_${courseType.id}")
                        }
                    }
                }.subscribe(
                    {
                    }
                ) {
                    Timber.e(
                        it,
                        "error while fetching preshool programs"
                    )
                },
            dataRepository.fetchHomeItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { homeItemsLiveData.value = it }
                ) {
                    Timber.e(it, "error while getting home items")
                },
            dataRepository.fetchNewEpisodeDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newEpisodeDialogLiveData::setValue) {
                    // A failure still sets a default NewEpisodeDialogModel, so newEpisodeEvent
                    // observers get a value whether the fetch succeeds or fails.
                    newEpisodeDialogLiveData.value =
                        NewEpisodeDialogModel()
                    Timber.e(it)
                },
        )
        // Rewards load once at start, and loadHome reloads them later.
        fetchEarnedRewards()
        // The remote config result is handled by a TelegramConfigLoader built with this view
        // model.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(TelegramConfigLoader(this))
    }

    /** The sections of the home grid. */
    val homeSections: LiveData<List<HomeItem>>
        get() = homeItemsLiveData

    /** The child's stars; the home screen refreshes it from the repository when it comes to front. */
    val starsCount = MutableLiveData<Int>()

    /** The live class courses of the drawer, for the child's age. */
    val courses: LiveData<List<CourseType>>
        get() = coursesLiveData

    val newEpisodeEvent: LiveData<Event<NewEpisodeDialogModel?>> =
        Transformations.map(newEpisodeDialogLiveData) { Event(it) }

    /** A new theme has been synced. */
    val syncEvent: LiveData<Event<Theme>> = Transformations.map(newThemeLiveData) { Event(it) }

    /** The child together with the rules of the newer app versions, for the force update check. */
    @Suppress("UNCHECKED_CAST")
    val forceUpdateEvent: LiveData<Event<Pair<Child, List<AppVersion>>>> by lazy {
        // The cast holds only if the combinedState observers set a Pair of child and version list
        // as the mediator's value. Reading this property is what first builds combinedState.
        Transformations.map(combinedState) { Event(it as Pair<Child, List<AppVersion>>) }
    }

    val subscriptionExpiryEvent: LiveData<Event<Subscription>> =
        Transformations.map(subscriptionLiveData) { Event(it) }

    val badgesEarnedEvent: LiveData<Event<List<RewardsEarned>?>> =
        Transformations.map(rewardsLiveData) { Event(it) }

    /** The home sections, for opening the shop card. */
    val shopLink: LiveData<Event<List<HomeItem>>> = Transformations.map(homeItemsLiveData) { Event(it) }

    /** True when more devices use the account than the subscription allows. */
    val concurrentSession = MutableLiveData<Boolean>()

    /** The user's subscription as last loaded, for telling when the user has just signed up. */
    val subscription: LiveData<Subscription>
        get() = subscriptionLiveData

    /** Loads what the home screen shows that changes while it is open: challenge progress and rewards. */
    fun loadHome() {
        // Each call adds new disposables, so repeated calls start new requests rather than reusing
        // ones still running.
        loadDailyChallenges()
        fetchEarnedRewards()
    }

    /** The trial offer shows to users who have not paid. */
    fun showTrialView(): Boolean = subscriptionLiveData.value?.didPaid() != true

    /** Tells the team the parent is interested in this live class course; [onCreated] runs once it is recorded. */
    fun onLeadCreateClicked(courseType: CourseType, onCreated: () -> Unit) {
        // On success, onCreated runs on the main thread. Errors go to
        // LeadCreateErrorLogger.INSTANCE, and then onCreated is not called.
        addDisposable(
            dataRepository.getCourseTypeLabel(courseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCreated() }, LeadCreateErrorLogger.INSTANCE)
        )
    }
}
