/*
 * Fills the home screen's LiveData fields from DataRepository streams. Each stream runs on the IO
 * scheduler, delivers on the main thread and is handed to addDisposable or addDisposables.
 * Construction starts four loads: watched content, the user stream, home items and the parent
 * section config. The first user emission calls refreshUserData, which loads the selected child,
 * the user combined with the children list, the subscription and the address profile. The update
 * methods save through the repository and then reload through getAvatar or refreshUserData, so
 * saved data reaches observers through the same fields.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.login.AuthService
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.WatchedContent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeViewModel(@JvmField val dataRepository: DataRepository, private val loginRepository: AuthService) :
    BaseViewModel() {

    /**
     * Written by the init user stream and by refreshUserData's combined stream, so whichever emits
     * last wins. It stays null until the first emission, which is how init detects that emission.
     * If the init stream fails, it holds an empty User.
     */
    val userLiveData: MutableLiveData<User> = MutableLiveData()

    @JvmField val childLiveData: MutableLiveData<Child> = MutableLiveData()

    val watchedContentLiveData: MutableLiveData<List<WatchedContent>> = MutableLiveData()

    /**
     * Seeded once from the repository's cart count when the view model is built. No method in this
     * class changes it afterwards.
     */
    @JvmField
    val countLiveData: MutableLiveData<Int?> = MutableLiveData(dataRepository.getCartCount())

    val booksMsgLiveData: MutableLiveData<String?> = MutableLiveData()

    @JvmField val subscriptionLiveData: MutableLiveData<Subscription> = MutableLiveData()

    val parentSectionConfigLiveData = MutableLiveData<ParentSectionConfig>()

    init {
        loadWatchedContent()

        addDisposables(
            dataRepository.getUserObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // the first user emission also loads the profile details
                    if (userLiveData.value == null) refreshUserData()
                    // The null check must run before this assignment, because assigning first
                    // would leave refreshUserData never called. For example, on the first emission
                    // the value is null, so the refresh runs and then the user is stored. A second
                    // emission only stores the user.
                    userLiveData.value = it
                }
                .doOnError { userLiveData.value = User() }
                .subscribe(
                    {},
                    {
                        // By this point doOnError has already put an empty User into userLiveData,
                        // and doOnNext has stored every value, so nothing is left to do with them
                        // here.
                        Timber.e(it, "error while getting user")
                    }),
            // fetching home items, whose shop entry carries the books message
            dataRepository.fetchHomeItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ home ->
                    booksMsgLiveData.value =
                        home.firstOrNull { it.id == "shop" }?.description ?: "Checkout our shop"
                }, {
                    // A failed fetch leaves booksMsgLiveData null. The fixed text applies only
                    // when items arrive without a "shop" entry or with a null description. For
                    // example, ids [video, games] give "Checkout our shop".
                    Timber.e("Error fetching home items")
                })
        )
        addDisposable(
            dataRepository.fetchParentSectionConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        parentSectionConfigLiveData.value = it
                    }, {
                    Timber.e(it, "Failed to fetch parent section Configuration Configurations")
                }
                )
        )
    }

    fun refreshUserData() {
        getAvatar()
        // Registers three streams together. The user is combined with the children. For the
        // subscription, onErrorReturn sits before doOnNext, so subscriptionLiveData still receives
        // an empty Subscription on failure. The address profile is chained on the current user's
        // id.
        addDisposables(
            Observable.combineLatest(
                dataRepository.getUserObservable(),
                dataRepository.fetchChildren(),
                BiFunction { user: User, childList: List<Child> ->
                    user.children = childList
                    // combineLatest emits only after both sources have emitted once, then again
                    // whenever either emits. The user object itself is mutated to carry the latest
                    // children.
                    user
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it, "PaymentError: NonRecurringViewModel#getUserObservable()") }
                .subscribe({
                    userLiveData.value = it
                }, {
                    Timber.e(it, "Error while fetching user")
                }),
            dataRepository.fetchSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { Subscription() }
                .doOnNext { subscriptionLiveData.value = it }
                .subscribe(),
            dataRepository.fetchCurrentUser()
                .flatMap { user ->
                    dataRepository.fetchUserAddressProfile(user.id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it, "PaymentError: NonRecurringViewModel#getUserObservable()") }
                .subscribe({
                    // The address profile is only logged here; no LiveData receives it.
                    Timber.d("Fetched userprofile")
                }, {
                    Timber.e(it, "Error while fetching user")
                })

        )
    }

    /** Loads the active child (name, birth date, gender, avatar) into [childLiveData], again after its avatar changed. */
    fun getAvatar() {
        addDisposable(
            dataRepository.fetchSelectedChild()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ childLiveData.value = it }, { Timber.e(it, "Error while fetching child") })
        )
    }

    /** Loads the watched videos into [watchedContentLiveData], and again whenever they change. */
    fun loadWatchedContent() {
        addDisposable(
            dataRepository.observeWatchedContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ watchedContentLiveData.value = it }, { Timber.e(it, "Error while fetching watched content") })
        )
    }

    /** Saves the child's name, birth date and gender, then shows the saved child. */
    fun updateChildDetails(name: String, dateOfBirth: String, gender: String, childId: String, parentId: String) {
        // On success getAvatar re-reads the selected child. A failed save is only logged, and
        // childLiveData keeps its old value.
        addDisposable(
            dataRepository.updateChildProfile(name, dateOfBirth, gender, childId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getAvatar() }, { Timber.e(it, "Error while saving child details") })
        )
    }

    /** Saves the parent's phone and email (and name, when given), then shows the saved user. */
    fun updateUserEmailAndPhone(phone: String, email: String?, name: String?, userId: String) {
        // On success this reloads not just the user but also the child, the subscription and the
        // address profile.
        addDisposable(
            dataRepository.updateUserProfile(phone, email, name, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshUserData() }, { Timber.e(it, "Error while saving user details") })
        )
    }

    /** A change went through on the server (the recurring plan was cancelled): shows the data again. */
    fun onConfirmed() = refreshUserData()

    /** Cancels the view model's pending work when signing out. */
    val pendingWork = android.os.CancellationSignal()
}
