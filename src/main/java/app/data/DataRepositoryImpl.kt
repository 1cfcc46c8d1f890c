/*
 * Implements the app's data repository over a local database (databaseManager), the cdsService and
 * awsService HTTP APIs, Firestore reads through dataFirestoreDb, direct Firestore writes for
 * learning-path history, and preferences. Several reads share one pattern: observe a local table
 * and, when its first read is empty, fetch from the remote source and save, so the next local
 * emission carries the data; combineLatest holds output back until that step finishes. Many writes
 * go to the server first and then to the local store, so a server error leaves local data
 * untouched. The active child is the one whose id is stored in preferences, and many methods fall
 * back to the first child. Most methods return RxJava types that do nothing until subscribed.
 */
package app.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import android.content.Context

import androidx.lifecycle.LiveData

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.animation.UserNotSignedUpException
import app.analytics.AnalyticsTracker
import app.analytics.TrackLimitEvent
import app.preferences.AppPreferences
import app.auth.listener.ApiMarker
import app.auth.listener.AuthTokenDataSource
import app.auth.listener.CdsApi
import app.auth.listener.FileDownloadApi
import app.auth.listener.RewardsActivityApi
import app.auth.listener.ServiceMarker
import app.shopify.ShopifyClientConfig
import app.content.repo.FirestoreDataSource
import app.content.repo.UserRepository
import app.getObservable
import app.language.model.LanguageModelDownloadManager
import app.toCompletable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.ktx.auth
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralrorix.core.ActivityResponse
import com.ralrorix.core.ContentListResponse
import com.ralrorix.core.GetShippingResponse
import com.ralrorix.core.domain.model.SyncStarsWatchedContentRequest
import com.ralrorix.core.UpdateChildProfileRequest
import com.ralrorix.core.UpdateUserProfileRequest
import com.ralrorix.core.domain.model.WatchedContentRequest
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.AppVersion
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ChildDoneActivityJoin
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.ralrorix.core.domain.model.FavouriteScreenUiConfiguration
import com.ralrorix.core.domain.model.FirestoreFilter
import com.ralrorix.core.domain.model.FirestoreOperators
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.core.domain.model.Gender
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.core.domain.model.InteractiveQuestion
import com.ralrorix.core.domain.model.Languages
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.LearningPathConfig
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.PromptModalModel
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.SupportConfig
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.domain.model.badges.BadgesScreenUiConfiguration
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.domain.model.UserActivity
import com.ralrorix.core.domain.model.badges.UserRewardsResponse
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel
import com.ralrorix.core.domain.model.errors.EnrolmentError
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.errors.PurchaseError
import com.ralrorix.core.domain.model.insights.UserInsights
import com.ralrorix.core.domain.model.leadSquare.CreateLeadRequest
import com.ralrorix.core.domain.model.leadSquare.CreateLeadResponse
import com.ralrorix.core.domain.model.otpless.OTPLessLoginInitiateCDSResponse
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.core.domain.model.payments.RazorPayPaymentData
import com.ralrorix.core.domain.model.orderid.GenerateOrderIdRequestModel
import com.ralrorix.core.domain.model.orderid.GenerateRazorpaySubscriptionRequestModel
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse
import com.ralrorix.core.domain.model.orderid.ProductsOrderIdRequestModel
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel
import com.ralrorix.core.model.ShopHotDeals
import app.fragment.util.MonthNames.DateUtils
import com.ralrorix.zallenor.AbandonedCartWorker

import com.bumptech.glide.Glide
import com.ralrorix.core.domain.model.FavoriteRequestResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject
import org.json.JSONTokener

import retrofit2.HttpException

import timber.log.Timber

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

// Repository that uses Firestore as its source of data
class DataRepositoryImpl(
    @JvmField val context: Context,
    @JvmField val prefManager: AppPreferences,
    @JvmField val databaseManager: UserRepository,
    private val apiService: ApiMarker,
    authTokenDataSource: AuthTokenDataSource,
    @JvmField val trackEventHelper: AnalyticsTracker,
    private val paymentsService: ServiceMarker,
    @JvmField val cdsService: CdsApi,
    @JvmField val awsService: RewardsActivityApi,
    @JvmField val dataFirestoreDb: FirestoreDataSource,
    private val assetCacheService: FileDownloadApi,
    private val storeFrontManager: ShopifyClientConfig
) : DataRepository() {

    /** The app's settings, under the name some of the repository's steps use. */
    @JvmField val preferences: AppPreferences = prefManager

    /**
     * Star totals that claimReward treats as milestones: analytics hears of a new total only when
     * it equals one of these exactly, so a jump past a value without landing on it is not
     * reported.
     */
    @JvmField val levels = listOf(
        0, 5, 15, 30, 50, 100, 200, 400
    )

    /**
     * Default Firestore instance, created on first use; getUserPhonicsHistoryRef builds every
     * learning-path history reference from it.
     */
    private val fireStoreDb by lazy { FirebaseFirestore.getInstance() }

    // Loads the tracing categories and their tracings from Firestore into the local database
    @Suppress("UNCHECKED_CAST")
    private val traceActivityList by lazy {
        // Being one lazily built Single, this chain object is shared by fetchTracingCategories,
        // fetchSplashContent and isTrialActive, but a Single is cold, so each subscription repeats
        // the whole load: categories, then their tracings by category id, then the local save.
        dataFirestoreDb.getTracingCategories()
            .flatMap(TracingCategoriesLoader(this) as io.reactivex.functions.Function<List<TracingCategory>, SingleSource<List<TracingCategory>>>)
            .map { categories -> categories.map { it.id } }
            .flatMap { categoryIds -> dataFirestoreDb.getTracings(categoryIds) }
            .flatMap { tracings -> databaseManager.saveTracing(tracings) }
    }

    /**
     * Runs on every construction, but the preference flag limits pruning of WorkManager's finished
     * work records to the first run; the flag is set right after so later instances skip it.
     */
    init {
        if (!prefManager.isFixCacheWorker()) {
            WorkManager.getInstance(context).pruneWork()
            prefManager.setFixCacheWorker(true)
        }
    }

    override fun fetchTracing(id: String): Single<Tracing> = databaseManager.getTracing(id)

    override fun fetchSubscription(): Observable<Subscription> = databaseManager.getSubscription()

    /**
     * Sends the profile to the server first and only on success updates name and email locally
     * through updateChildProfile; a server error skips the local step and reaches the caller, and
     * the result is that local call's Boolean.
     */
    override fun checkAccessStatus(
        phone: String,
        email: String?,
        name: String?,
        userID: String
    ): Single<Boolean> =
        cdsService.updateUserProfile(userID, UpdateUserProfileRequest(phone, email, name))
            .flatMap {
                databaseManager.updateChildProfile(name, email)
            }

    override fun fetchContentList(id: String): Single<ContentListResponse> =
        dataFirestoreDb.getContentListResponse(id)

    /**
     * Any error from the subscription stream counts as not subscribed, so plans still load. Every
     * new subscription value starts another plans query with the current active flag and the
     * caller's showOffers.
     */
    override fun fetchProducts(showOffers: Boolean): Observable<List<Product>> =
        fetchSubscription()
            .map { subscription -> subscription.isActive() }
            .onErrorReturn { false }
            .flatMap { isSubscribed -> dataFirestoreDb.getPlans(isSubscribed, showOffers) }

    /**
     * retry(5) resubscribes up to five more times on any error, so the verification can be sent
     * six times in all; doOnError sits after retry and logs only the final failure, which then
     * reaches the caller.
     */
    override fun verifyPaymentSignature(
        requestBody: VerifyPaymentRequestModel
    ): Single<GenericCDSResponse<VerifyPaymentResponseModel>> =
        cdsService.verifyPayment(requestBody)
            .retry(5)
            .doOnSuccess { response ->
                Timber.d("Signature verified successfully for ${response.toString()}. ${requestBody.toString()}")
            }
            .doOnError {
                Timber.e(it, "Error while verifying payment. requestModel: $requestBody")
            }

    override fun fetchActivity(id: String): Single<ActivityResponse> =
        dataFirestoreDb.getActivityResponse(id)

    /**
     * Joins three streams: the current child (an error becomes an empty Child), the local themes,
     * and a one-shot step that fills the table through fetchThemesOnce when the first local read
     * is empty. combineLatest emits only after all three have emitted, so callers see nothing
     * until that step finishes, then a new list on each change of child or themes.
     */
    override fun fetchThemes(): Observable<List<Theme>> =
        Observable.combineLatest(
            fetchChild().onErrorReturn { Child() },
            databaseManager.getThemes(),
            databaseManager.getThemes().take(1)
                .flatMapSingle { themes ->
                    if (themes.isEmpty()) fetchThemesOnce() else Single.just(themes)
                }
                .map { true }
                .subscribeOn(Schedulers.io())
        ) { child, themes, _ ->
            if (child.userNotSignedUp()) {
                // A child that has not signed up gets every theme, only sorted by displayPosition.
                return@combineLatest themes.sortedBy { it.displayPosition }
            }
            val languages = child.languages
            // A theme stays when any of its languages, lowercased, is among the child's lowercased
            // languages or equals Languages.ENGLISH. Example: child ["Hindi"], theme ["HINDI",
            // "Tamil"] stays; theme ["Tamil"] goes; a theme with no languages goes, since any on
            // an empty list is false.
            themes.filter { theme ->
                theme.languages.map { it.lowercase() }
                    .any { themeLanguage ->
                        languages.map { it.lowercase() }.contains(themeLanguage)
                                || themeLanguage == Languages.ENGLISH
                    }
            }.sortedBy { it.displayPosition }
        }

    /**
     * Same retry-then-log shape as verifyPaymentSignature, up to six attempts, sent to the
     * subscription verification endpoint.
     */
    override fun verifySubscriptionPaymentSignature(
        requestBody: VerifySubscriptionPaymentRequestModel
    ): Single<GenericCDSResponse<VerifyPaymentResponseModel>> =
        cdsService.verifySubscriptionPayment(requestBody)
            .retry(5)
            .doOnSuccess { response ->
                Timber.d("Signature verified successfully for ${response.toString()}. ${requestBody.toString()}")
            }
            .doOnError {
                Timber.e(it, "Error while verifying payment. requestModel: $requestBody")
            }

    override fun fetchAlbum(albumId: String): Single<Album> = databaseManager.getAlbum(albumId)

    /**
     * Reads the same preference that getTimerLimit reads and setLastSyncTime writes.
     */
    override fun getLastUpdateTime(): Long = prefManager.getTimerLimit()

    /**
     * A user load error becomes an empty User so the children still come back, but a children
     * error fails the zip. The children are set on the user object in place, not on a copy.
     */
    fun getParentWithChildrenSingle(): Single<User> =
        Single.zip(getUserSingle().onErrorReturn { User() }, fetchChildrenOnce()) { user, children ->
            user.apply {
                this.children = children
            }
        }

    /**
     * Same three-stream join as fetchThemes; when the first local read is empty, albums are
     * fetched from Firestore and saved, and the combiner's language filter and sort match the
     * themes one.
     */
    override fun fetchAlbums(): Observable<List<Album>> =
        Observable.combineLatest(
            fetchChild().onErrorReturn { Child() },
            databaseManager.getAlbums(),
            databaseManager.getAlbums().take(1)
                .flatMapSingle { albums ->
                    if (albums.isEmpty()) {
                        dataFirestoreDb.getAlbums().flatMap { databaseManager.saveAlbums(it) }
                    } else Single.just(true)
                }
                .map { true }
                .subscribeOn(Schedulers.io())
        ) { child, albums, _ ->
            if (child.userNotSignedUp()) {
                return@combineLatest albums.sortedBy { it.displayPosition }
            }
            val languages = child.languages
            albums.filter { album ->
                album.languages.map { it.lowercase() }
                    .any { albumLanguage ->
                        languages.map { it.lowercase() }.contains(albumLanguage)
                                || albumLanguage == Languages.ENGLISH
                    }
            }.sortedBy { it.displayPosition }
        }

    override fun getProgressRatio(): Single<Float> = databaseManager.getProgressFraction()

    /**
     * Root of every history read and write: usersV2/{userId}/learningPathHistory. saveHistory and
     * fetchLearningPath use a document named by the path id; saveHistoryNode,
     * markPercentageCompleted and fetchSubLearningPath use parentPath/child/id, so parent "p1" and
     * node "n2" give .../learningPathHistory/p1/child/n2.
     */
    fun getUserPhonicsHistoryRef(userId: String): CollectionReference =
        fireStoreDb.collection("usersV2").document(userId)
            .collection("learningPathHistory")

    override fun fetchRewards(): Single<List<Reward>> = dataFirestoreDb.getRewards()

    override fun getBadgeCount(): Single<Int> = databaseManager.getChildCount()

    /**
     * Marks as active the child whose id equals the stored active id, or the first child when none
     * matches; every other child is set inactive. With no children nothing is marked, and the
     * stored preference is never changed here.
     */
    fun getUserSingleWithChildren(): Single<User> =
        databaseManager.getUser()
            .map { user ->
                var activeChildId = prefManager.getActiveChildId()
                // The run block only replaces the id to match; the marking itself is left to the
                // forEach below.
                user.children.firstOrNull { it.id == activeChildId } ?: run {
                    activeChildId = user.children.firstOrNull()?.id ?: Child.DEFAULT_ID
                }
                user.children.forEach { child ->
                    child.isActive = child.id == activeChildId
                }
                user
            }

    /**
     * Watches the stored live-course mappings, keeps this child's batch ids and reloads their
     * sessions on each change. combineLatest waits for the single server refresh by
     * fetchRecentSessions, so nothing comes out until it succeeds, and its error, such as
     * UserNotSignedUpException, ends this stream.
     */
    override fun fetchSessions(childId: String): Observable<List<Session>> =
        Observable.combineLatest(
            databaseManager.getLiveCourseMappings().map { mappings ->
                mappings.filter { it.childId == childId }.map { it.batchId }
            }.flatMapSingle {
                databaseManager.getSessions(it)
            },
            fetchRecentSessions(childId).toObservable()
        ) { t1, _ ->
            t1
        }

    /**
     * Local tracings for the category, seeded from Firestore's activity list for the category when
     * the first local read is empty; output starts once that step completes and then follows the
     * local table.
     */
    override fun fetchTracingsByCategory(categoryId: String): Observable<List<Tracing>> =
        Observable.combineLatest(
            databaseManager.getTracingByChild(categoryId),
            databaseManager.getTracingByChild(categoryId).take(1)
                .flatMapSingle { tracings ->
                    if (tracings.isEmpty()) {
                        dataFirestoreDb.getActivityListInCategory(categoryId)
                            .flatMap { databaseManager.saveTracing(it) }
                    } else Single.just(true)
                }
        ) { t1, _ ->
            Timber.e("tracing1" + t1.size)
            t1
        }

    /**
     * Wraps each reward as a RewardsEarned for this parent and child, saves them, and returns the
     * wrapped list whatever Boolean the save gives; only a save error fails the Single. An empty
     * rewards list returns an empty list.
     */
    fun createRewardsEarnedList(
        parentId: String,
        childId: String,
        rewards: List<Reward>
    ): Single<List<RewardsEarned>> {
        val rewardsList = rewards.map { reward -> RewardsEarned(parentId, childId, reward) }
        return saveRewards(rewardsList).map { rewardsList }
    }

    override fun fetchAppVersions(maxVersion: Int, minVersion: Int): Single<List<AppVersion>> =
        dataFirestoreDb.getAppVersions(maxVersion, minVersion)

    /**
     * Local categories sorted by displayPosition; when the first read is empty, traceActivityList
     * loads categories and tracings, and nothing is emitted until it completes.
     */
    override fun fetchTracingCategories(): Observable<List<TracingCategory>> =
        Observable.combineLatest(
            databaseManager.getTracingCategoriesList(),
            databaseManager.getTracingCategoriesList().take(1)
                .flatMapSingle { categories ->
                    if (categories.isEmpty()) traceActivityList else Single.just(true)
                }
                .map { true }
                .subscribeOn(Schedulers.io())
        ) { tracingCategories, _ ->
            tracingCategories.sortedBy { it.displayPosition }
        }

    /**
     * Builds the reminder input from the whole cart: titles, line prices and quantities as
     * comma-separated strings in cart order, plus the sum of line prices and of quantities.
     * Example: lines priced 100 and 50 with quantities 1 and 2 give total 150 and quantity 3. A
     * null title adds an empty entry.
     */
    fun scheduleAbandonedCartWork(
        products: List<ShopifyProductCartDetails>,
        screen: String
    ) {
        val productName = products.joinToString { it.productTitle.orEmpty() }
        val productAmount = products.map { it.totalPrice }.joinToString()
        val productQuantity = products.map { it.quantity }.joinToString()
        val total = products.map { it.totalPrice }.sum()
        val quantity = products.sumOf { it.quantity }
        val inputData = Data.Builder().putFloat("total", total)
            .putInt("quantity", quantity)
            .putString("product_name", productName)
            .putString("product_amount", productAmount)
            .putString("product_quantity", productQuantity)
            .putString("screen", screen)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val abandonedCartWorker = OneTimeWorkRequest.Builder(AbandonedCartWorker::class.java)
            .addTag("AbandonedCartWorker")
            .setConstraints(constraints)
            .setInputData(inputData)
            .setInitialDelay(30, TimeUnit.MINUTES)
            .build()
        // One unique work name with REPLACE: each call cancels the pending reminder and restarts
        // the 30-minute delay, so the worker runs once, with the latest cart, only after 30
        // minutes without cart changes and with a network connection.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("AbandonedCartWorker", ExistingWorkPolicy.REPLACE, abandonedCartWorker)
    }

    override fun fetchNames(userId: String?): Single<List<String>> = dataFirestoreDb.getIdsByField(userId)

    override fun getUnSyncedWatchHistorySingle(): Single<List<WatchedContent>> =
        databaseManager.getWatchedContents()

    override fun fetchEarnedRewards(): Observable<List<RewardsEarned>> = databaseManager.getRewardsEarned()

    /**
     * Refreshes the stored user from the server, adds Languages.ANY to each child, saves the user,
     * then the first child's name, birth date and gender through saveShippingAddress, then the
     * subscription; the result is that last save's Boolean. With no children or no subscription a
     * lambda returns null, which RxJava reports as an error, and that and any other error end as
     * true.
     */
    override fun hasPendingRewards(): Single<Boolean> =
        databaseManager.getUserOr()
            .flatMap { previousUser ->
                cdsService.getUser(previousUser.id).map { it.data }
            }
            .map { newUser ->
                newUser.children.forEach {
                    // Languages.ANY is added to the child's own languages.
                    it.languages.add(Languages.ANY)
                }
                newUser
            }
            .flatMap { user ->
                databaseManager.saveUser(user).flatMap {
                    user.children.getOrNull(0)?.let { child ->
                        databaseManager.saveShippingAddress(
                            child.name,
                            child.dateOfBirth,
                            child.gender,
                            child.id
                        )
                    }
                }.flatMap {
                    user.subscription?.let {
                        databaseManager.saveSubscription(it)
                    }
                }
            }
            .onErrorReturn { true }
            .subscribeOn(Schedulers.io())

    override fun fetchBadgesDescription(): Single<BadgesDescriptionDialogModel> =
        dataFirestoreDb.getBadgesDescriptionDialogModel()

    /**
     * Insights for the selected child; an insights error becomes an empty UserInsights for that
     * parent and child, so callers still get a value. Failing to find the selected child still
     * errors.
     */
    override fun fetchUserInsights(): Observable<UserInsights> =
        fetchSelectedChild()
            .flatMapObservable { child ->
                dataFirestoreDb.getUserInsights(child.id)
                    .onErrorReturn {
                        Timber.d("asdf error in retrieving user insights")
                        UserInsights(child.parentId, child.id)
                    }
            }

    override fun fetchBadgesScreenConfig(): Single<BadgesScreenUiConfiguration> =
        dataFirestoreDb.getBadgesScreenUiConfiguration().subscribeOn(Schedulers.io())

    override fun fetchUser(onUser: (User) -> Unit): Observable<User> = databaseManager.getUserWhere(onUser)

    override fun fetchBatches(courseTypeId: String?): Observable<List<Batch>> =
        databaseManager.getBatches(courseTypeId)

    override fun isEnrolled(key: String): Boolean = prefManager.isFlagOn(key)

    /**
     * Asks for the rewards of the active child, else the first. A user with no children makes the
     * lambda return null, which RxJava raises as an error.
     */
    override fun fetchUserRewards(): Single<GenericCDSResponse<UserRewardsResponse>> =
        getUserSingleWithChildren()
            .flatMap { user ->
                (user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull())?.let {
                    cdsService.getUserRewards(user.id, it.id)
                }
            }
            .subscribeOn(Schedulers.io())

    override fun getChildrenLive(): LiveData<List<Child>> = databaseManager.liveChildren()

    override fun getUserSingle(): Single<User> = databaseManager.getUserOr()

    /**
     * defer reads the active child id at subscription time, and that id stays fixed while the
     * subscription lives; observeChildren follows later changes of the preference instead.
     */
    override fun fetchChildren(): Observable<List<Child>> = Observable.defer {
        databaseManager.observeChildren().map { children ->
            val activeChildId = prefManager.getActiveChildId()
            children.forEach { it.isActive = it.id == activeChildId }
            children
        }
    }

    /**
     * Emits the local watch history. If the first read is empty, the active child's history (an
     * empty id when no child is active) is pulled from the server and stored with shouldSync false
     * so it is not uploaded again, and the next local emission carries it. Nothing is emitted
     * until that step finishes.
     */
    override fun observeWatchedContent(): Observable<List<WatchedContent>> =
        Observable.combineLatest(
            databaseManager.observeWatchedContents(),
            databaseManager.observeWatchedContents().take(1).flatMapSingle { watchedContent ->
                if (watchedContent.isEmpty()) {
                    getUserSingleWithChildren().flatMap { user -> cdsService.getWatchHistory(user.id, user.children.firstOrNull { it.isActive }?.id ?: "") }
                        .map { it.data?.viewingHistory?.map { WatchedContent(it).apply { shouldSync = false } } ?: listOf() }
                        .flatMap { history -> databaseManager.updateWatchedContents(history).map { history } }
                } else Single.just(watchedContent)
            },
            BiFunction<List<WatchedContent>, List<WatchedContent>, List<WatchedContent>> { t1, _ -> t1 }
        )

    /**
     * One-shot form of fetchChildren with the same active marking.
     */
    override fun fetchChildrenOnce(): Single<List<Child>> =
        databaseManager.getChildren().map { children ->
            val activeChildId = prefManager.getActiveChildId()
            children.forEach { it.isActive = it.id == activeChildId }
            children
        }

    /**
     * Adds the stars to a copy of the selected child, flags it for sync and saves it; the result
     * is the save's Boolean. Example: 12 stars plus 3 gives 15, which is in levels, so
     * trackMiroRix(15) runs; 12 plus 8 gives 20 and nothing is tracked although 15 was passed.
     */
    override fun claimReward(starsIncrement: Int): Single<Boolean> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        return fetchSelectedChild()
            .subscribeOn(Schedulers.io())
            .map {
                it.copy().apply {
                    miroRix += starsIncrement
                    if (levels.contains(miroRix)) {
                        trackEventHelper.trackMiroRix(miroRix)
                    }
                    shouldSync = true
                }
            }
            .flatMap { databaseManager.saveChild(it) }
    }

    override fun fetchProductsCollection(
        collectionId: String,
        cursor: String?,
        limit: Int?
    ): Single<ProductsCollection> = dataFirestoreDb.getProductsCollection(collectionId, cursor, limit)

    override fun saveRewards(data: List<RewardsEarned>): Single<Boolean> =
        databaseManager.saveRewardsEarned(data)

    override fun fetchProductsCollections(): Single<List<ProductsCollection>> =
        dataFirestoreDb.getProductsCollections()

    /**
     * Records the activity for the first child in the list, whether or not it is active. With no
     * children the map returns null and the Single fails with a NullPointerException.
     */
    override fun markActivityDone(activityId: String): Single<Boolean> =
        fetchChildrenOnce()
            .map {
                it.getOrNull(0)
            }.flatMap {
                databaseManager.saveDoneActivity(ChildDoneActivityJoin(it!!.id, activityId))
            }.subscribeOn(Schedulers.io())

    override fun fetchCoupons(): Single<List<ShopifyCoupon>> = dataFirestoreDb.getShopifyCoupons()

    /**
     * Writes only for a signed-in, non-anonymous user and a non-blank node id; any other case, a
     * blank id included, fails with UserNotSignedUpException. set replaces the whole document at
     * parentPath/child/id.
     */
    override fun saveHistoryNode(parentPath: String, node: PhonicsHistoryNode): Completable {
        val currentUser = Firebase.auth.currentUser
        if (currentUser != null && !currentUser.isAnonymous && !node.id.isBlank()) {
            return Firebase.auth.uid?.let {
                getUserPhonicsHistoryRef(it)
                    .document("$parentPath/child/${node.id}")
                    .set(node)
                    .toCompletable()
                    .subscribeOn(Schedulers.io())
            } ?: Completable.error(UserNotSignedUpException())
        }
        return Completable.error(UserNotSignedUpException())
    }

    /**
     * Course for the first product whose metadata.courseId equals the id; with no match first()
     * throws NoSuchElementException and the Single fails.
     */
    override fun fetchCourse(courseId: String): Single<Course> = dataFirestoreDb.getProducts(
        listOf(
            FirestoreFilter.Primitive(
                "metadata.courseId",
                courseId,
                FirestoreOperators.EQUALS
            )
        )
    ).map {
        Course(it.first())
    }

    /**
     * Same guard as saveHistoryNode, but the node goes to the top level of the history collection,
     * the document fetchLearningPath reads by path id.
     */
    override fun saveHistory(node: PhonicsHistoryNode): Completable {
        val currentUser = Firebase.auth.currentUser
        if (currentUser != null && !currentUser.isAnonymous && !node.id.isBlank()) {
            return Firebase.auth.uid?.let {
                getUserPhonicsHistoryRef(it)
                    .document(node.id)
                    .set(node)
                    .toCompletable()
                    .subscribeOn(Schedulers.io())
            } ?: Completable.error(UserNotSignedUpException())
        }
        return Completable.error(UserNotSignedUpException())
    }

    override fun fetchCourseTypes(): Single<List<CourseType>> = dataFirestoreDb.getCourseTypes()

    /**
     * Performs the same write as saveHistoryNode: set replaces the whole nested document, so the
     * node passed must hold every field that should remain, not only its percentage.
     */
    override fun markPercentageCompleted(parentPath: String, node: PhonicsHistoryNode): Completable {
        val currentUser = Firebase.auth.currentUser
        if (currentUser != null && !currentUser.isAnonymous && !node.id.isBlank()) {
            return Firebase.auth.uid?.let {
                getUserPhonicsHistoryRef(it)
                    .document("$parentPath/child/${node.id}")
                    .set(node)
                    .toCompletable()
                    .subscribeOn(Schedulers.io())
            } ?: Completable.error(UserNotSignedUpException())
        }
        return Completable.error(UserNotSignedUpException())
    }

    /**
     * Loads all course types, then for each the products whose metadata.courseTypeId matches,
     * turned into a course-type copy holding them. flatMapSingle runs these queries concurrently,
     * so the list's order follows completion, not the course-type order, and one failed query
     * fails the whole list.
     */
    override fun fetchCourseTypesObservable(): Observable<List<CourseType>> =
        dataFirestoreDb.getCourseTypes()
            .toObservable()
            .flatMap {
                Observable.fromIterable(it)
                    .flatMapSingle { courseType ->
                        dataFirestoreDb.getProducts(
                            listOf(
                                FirestoreFilter.Primitive(
                                    "metadata.courseTypeId",
                                    courseType.id,
                                    FirestoreOperators.EQUALS
                                )
                            )
                        ).map(CourseTypeToCoursesMapper(courseType))
                    }
                    .toList()
                    .toObservable()
            }

    /**
     * Local favorites for the child. When the first read is empty, fetchFilteredContent pulls the
     * "content" favorites from the server into the local tables and its result is dropped;
     * otherwise an empty list stands in. Output waits for that step, and an error is logged and
     * ends the stream.
     */
    override fun observeFavoriteContentByChildId(userId: String, childId: String): Observable<List<Content>> =
        Observable.combineLatest(
            databaseManager.getContentsByCategory(childId),
            databaseManager.getContentsByCategory(childId).take(1)
                .flatMapSingle {
                    if (it.isEmpty()) fetchFilteredContent(userId, childId, null, "content") else Single.just(
                        listOf<Content>()
                    )
                }
        ) { favorites, _ ->
            favorites
        }.doOnError {
            Timber.e(it, "observeFavoriteContentByChildId()")
        }

    /**
     * When the first stored row is not today's, the rows count as stale: getStreakCount runs and
     * an empty list is returned. With no rows firstOrNull gives null, which is not equal to false,
     * so the empty list passes through.
     */
    override fun fetchDailyChallengeProgress(): Single<List<DailyChallengeProgress>> =
        databaseManager.getAllDailyChallengeProgress()
            .flatMap { dailyChallenges ->
                if (dailyChallenges.firstOrNull()?.isTodaysActivity() == false) {
                    databaseManager.getStreakCount().map { listOf() }
                } else Single.just(dailyChallenges)
            }

    /**
     * Local favorite songs for the child. When the first read is empty, song favorite ids come
     * from the server and the songs from Firestore, without a local save; the combiner returns the
     * local list whenever it is non-null.
     */
    override fun observeFavoriteSongByChildId(userId: String, childId: String): Observable<List<Song>> =
        Observable.combineLatest(
            databaseManager.getSongsByChild(childId),
            databaseManager.getSongsByChild(childId).take(1)
                .flatMapSingle {
                    if (it.isEmpty()) {
                        cdsService.getFavorites(userId, childId, "song")
                            .map { response -> response.data?.userFavorites?.map { it.entityId } ?: listOf() }
                            .flatMap { songIds -> dataFirestoreDb.getSongs(songIds) }
                    } else Single.just(
                        listOf<Song>()
                    )
                }
        ) { favorites, favouritesFromApi ->
            favorites ?: favouritesFromApi
        }.doOnError {
            Timber.e(it, "observeFavoriteSongByChildId()")
        }

    /**
     * For the active child (a null id when none is active), fetches the day's history once per
     * subscription and saves it as completed progress; local progress rows are emitted only after
     * that save, then on each local change. A server error is logged and ends the stream.
     */
    override fun observeDailyChallengeProgress(date: String): Observable<List<DailyChallengeProgress>> =
        getUserSingleWithChildren()
            .toObservable()
            .flatMap { user ->
                val childId = user.children.find { it.isActive }?.id
                Observable.combineLatest(
                    databaseManager.getDailyChallengeProgress(),
                    cdsService.getChallengeHistory(user.id, childId, date)
                        .flatMap { response -> databaseManager.saveDailyChallengeProgress(response.completedProgress()) }
                        .toObservable()
                ) { s1, _ ->
                    s1
                }
            }.doOnError {
                Timber.e(it)
            }

    /**
     * Combines the path document with the user's history document of the same id; the history
     * gives only percentageCompleted, copied onto the path object in place. An error reading the
     * history becomes an empty LearningPath, whose default percentage is used. Re-emits when
     * either document changes.
     */
    override fun fetchLearningPath(pathId: String): Observable<LearningPath> {
        val originalPathObservable = dataFirestoreDb.getLearningPathDocument<LearningPath>(pathId)
        val userId = Firebase.auth.uid ?: " "
        val pathWithProgressObservable = getUserPhonicsHistoryRef(userId).document(pathId)
            .getObservable<LearningPath>()
            .onErrorReturn { LearningPath() }
        val pathObservable = Observable.combineLatest(
            originalPathObservable, pathWithProgressObservable
        ) { originalPath, historyPath ->
            var progress = 0L
            historyPath.percentageCompleted.run { progress = this }
            originalPath.apply {
                percentageCompleted = progress
            }
        }
        // The path's own nodes joined with the child's history of them.
        @Suppress("UNCHECKED_CAST")
        return Observable.defer(ChildActivityLoader(pathObservable, this, pathId) as Callable<ObservableSource<LearningPath>>)
    }

    /**
     * For each stored daily challenge that isn't today's, getRewardPoints runs; fetchFromServer is
     * true when no row is today's, including when there are none. Activities for the selected
     * child's age group are fetched with the flag inverted, and when fetchFromServer is true a
     * progress row dated today is saved for each. Example: only yesterday's rows stored gives
     * getActivities(false, group) and new rows.
     */
    override fun fetchActivities(): Single<List<Activity>> =
        databaseManager.getAllDailyChallengeProgress()
            .flatMapObservable {
                Observable.fromIterable(it)
            }.flatMap { dailyChallenge ->
                if (!dailyChallenge.isTodaysActivity()) {
                    databaseManager.getRewardPoints(dailyChallenge.id).map { false }
                        .toObservable()
                } else
                    Observable.just(true)
            }.toList()
            .map {
                !it.contains(true)
            }
            .flatMap { fetchFromServer ->
                fetchSelectedChild().map {
                    Pair(fetchFromServer, it.ageGroup.getAgeGroup())
                }
            }
            .flatMap { fetchDetails ->
                dataFirestoreDb.getActivities(!fetchDetails.first, fetchDetails.second)
                    .map {
                        Pair(fetchDetails.first, it)
                    }
            }.flatMap {
                val challenges = it.second
                if (it.first) {
                    val currentDate = Date()
                    databaseManager.saveDailyChallengeProgress(challenges.map { challenge ->
                        DailyChallengeProgress(
                            challenge.id,
                            DateUtils.format(currentDate, DateUtils.Template.DAILY_CHALLENGE),
                            type = challenge.activityType
                        )
                    })
                        .map { challenges }
                } else Single.just(challenges)
            }

    /**
     * Joins each path of the type with the entry of the same id in the user's whole history
     * collection; paths without one get 0, and the list is sorted by displayPosition. A history
     * read error becomes an empty list, so every path shows 0. Re-emits when either source
     * changes.
     */
    override fun fetchLearningPaths(pathType: String): Observable<List<LearningPath>> {
        val userId = Firebase.auth.uid ?: " "
        val progressObservable = getUserPhonicsHistoryRef(userId)
            .getObservable<LearningPath>()
            .onErrorReturn { listOf() }
        return Observable.combineLatest(
            dataFirestoreDb.getLearningPaths(pathType), progressObservable
        ) { learningPaths, progressPaths ->
            learningPaths.map { iterPath ->
                val path = progressPaths.find { it.id == iterPath.id }
                iterPath.apply {
                    percentageCompleted = path?.percentageCompleted ?: 0
                }
            }.sortedBy {
                it.displayPosition
            }
        }
    }

    /**
     * Yields databaseManager.isSyncRequired() only when the server reports the cancellation as
     * done, else false. The cancellation is tracked in analytics on every successful server call,
     * whatever the response says.
     */
    override fun cancelSubscription(subscriptionId: String): Single<Boolean> =
        cdsService.cancelSubscription(subscriptionId)
            .flatMap {
                val result: Single<Boolean> = it.data?.let { at ->
                    if (at.cancelled) {
                        databaseManager.isSyncRequired()
                    } else Single.just(false)
                } ?: Single.just(false)
                trackEventHelper.trackSubscriptionCancelled(subscriptionId)
                result
            }

    /**
     * Tracings of the category for the first child in the list; with no children the Single fails
     * before any tracing is read.
     */
    override fun observeTracings(categoryId: String): Observable<List<Tracing>> =
        fetchChildrenOnce()
            .map {
                it.getOrNull(0)
            }.flatMapObservable {
                databaseManager.getTracingByCategory(it!!.id, categoryId)
            }.subscribeOn(Schedulers.io())

    /**
     * Same join as fetchLearningPath, but the path gets parentRef = parentPath and the history is
     * read at parentPath/child/pathId, the document saveHistoryNode and markPercentageCompleted
     * write.
     */
    override fun fetchSubLearningPath(parentPath: String, pathId: String): Observable<SubLearningPath> {
        val userId = Firebase.auth.uid ?: " "
        val originalPathObservable = dataFirestoreDb.getLearningPathDocument<SubLearningPath>(pathId)
            .map {
                it.parentRef = parentPath
                it
            }
        val pathWithProgressObservable = getUserPhonicsHistoryRef(userId).document("$parentPath/child/$pathId")
            .getObservable<SubLearningPath>()
            .onErrorReturn { SubLearningPath() }
        val pathObservable = Observable.combineLatest(
            originalPathObservable, pathWithProgressObservable
        ) { originalPath, historyPath ->
            Timber.d("originalPath: $originalPath")
            var progress = 0L
            historyPath.percentageCompleted.run { progress = this }
            originalPath.apply {
                percentageCompleted = progress
            }
        }
        @Suppress("UNCHECKED_CAST")
        return Observable.defer(PathActivitiesCallable(pathObservable, this, parentPath, pathId) as Callable<ObservableSource<SubLearningPath>>)
    }

    /**
     * Adapts the model check Task to a Single; a null result counts as false. The isDisposed
     * checks keep a late failure from reaching RxJavaPlugins as an undeliverable error after the
     * subscriber has left.
     */
    override fun isAccessible(languageTag: String): Single<Boolean> {
        val downloadManager = LanguageModelDownloadManager(languageTag)
        return Single.create { emitter ->
            downloadManager.checkIsModelDownloaded()
                .addOnSuccessListener { isModelDownloaded ->
                    if (!emitter.isDisposed) emitter.onSuccess(isModelDownloaded ?: false)
                }.addOnFailureListener {
                    if (!emitter.isDisposed) emitter.onError(it)
                }
        }
    }

    override fun fetchFavouriteScreenConfig(): Single<FavouriteScreenUiConfiguration> =
        dataFirestoreDb.getFavouriteScreenUiConfiguration()

    /**
     * Refreshes themes, albums and tracings and preloads the prompt modal image in parallel, then
     * emits true. A theme or album fetch error saves an empty list instead of failing; an error
     * from traceActivityList, the variant or the prompt modal fails the whole zip.
     */
    override fun fetchSplashContent(): Single<Boolean> =
        Single.zip(
            dataFirestoreDb.getThemes()
                .onErrorReturn {
                    listOf()
                }.flatMap {
                    databaseManager.saveThemes(it)
                }
                .subscribeOn(Schedulers.io()),
            dataFirestoreDb.getAlbums()
                .onErrorReturn {
                    Timber.d("Error on fetching albums on splash")
                    listOf()
                }.flatMap {
                    databaseManager.saveAlbums(it)
                }
                .subscribeOn(Schedulers.io()),
            traceActivityList,
            getSignupPromptModalVariant().flatMap {
                dataFirestoreDb.getPromptModal(false, it)
            }.map {
                // preload only starts Glide's load and returns; the Single does not wait for the
                // image.
                Glide.with(context.applicationContext).load(it.imageURL).preload()
            },
            { _, _, _, _ -> true }
        )

    /**
     * Uploads unsynced watch history first, ignoring an upload error so logout goes on; then signs
     * out, clears preferences and the local database, waits five seconds and emits true. Any error
     * after the upload step gives false.
     */
    override fun logout(): Single<Boolean> =
        getUnSyncedWatchHistorySingle()
            .flatMap { saveWatchedContent(it) }
            .onErrorReturn { false }
            .flatMap {
                Firebase.auth.signOut()
                prefManager.clearData()
                databaseManager.clearAllData()
            }
            .flatMap { Observable.interval(5, TimeUnit.SECONDS).firstOrError() }.map { true }
            .onErrorReturn { false }

    override fun fetchFireStoreNotifications(userId: String): Single<List<CustomNotificationFirestore>> =
        dataFirestoreDb.getCustomNotifications(userId)
            .subscribeOn(Schedulers.io())

    override fun isPremiumUser(): Single<Boolean> = databaseManager.isPremiumUser()

    override fun observeUserRegistered(): Single<Boolean> = databaseManager.isUserRegistered()

    override fun fetchPayWallConfig(): Single<FirestorePayWallConfiguration> =
        dataFirestoreDb.getPayWallConfiguration()

    /**
     * Saves the server's batch list for the course type and emits true. A response without data
     * maps to null, which RxJava turns into an error; that, like any failure, is logged and
     * becomes false.
     */
    override fun updateBatches(
        courseTypeId: String, status: String, bookingStatus: Boolean
    ): Single<Boolean> =
        cdsService.getBatches(courseTypeId, status, bookingStatus).map {
            it.data?.batchList
        }.flatMap {
            Timber.i("updating batch: $it")
            databaseManager.saveBatches(it)
        }.map { true }.doOnError {
            Timber.d(it, "Error while updating batches")
        }.onErrorReturnItem(false)

    /**
     * Sends a lead for the first child, or an empty Child, showing interest in this course type,
     * and emits the user's phone once the call succeeds. The age is rounded with roundToInt, so
     * 4.5 becomes 5.
     */
    override fun getCourseTypeLabel(courseType: CourseType): Single<String> =
        getParentWithChildrenSingle()
            .subscribeOn(Schedulers.io())
            .flatMap { user ->
                val child = user.children.firstOrNull() ?: Child()
                val request = CreateLeadRequest(
                    user.phone, null,
                    user.email, child.getChildAge().roundToInt(), child.name,
                    Gender.leadSquareIdFor(child.gender), courseType.title,
                    "Android_Hamburger",
                    "Interested",
                    courseTypeId = courseType.id
                )
                cdsService.createLead(request).subscribeOn(Schedulers.io())
                    .map { user.phone }
            }

    /**
     * First game activity whose entityId equals id. With no match Single.just receives null, which
     * RxJava 2 rejects, so the Single fails rather than emitting null.
     */
    override fun fetchGameActivity(id: String): Single<GameActivity<*>?> {
        val filterList = mutableListOf(
            FirestoreFilter.Primitive("activityType", "game", FirestoreOperators.EQUALS)
        )
        filterList.add(FirestoreFilter.Primitive("entityId", id, FirestoreOperators.EQUALS))
        return dataFirestoreDb.getGameActivities(filterList)
            .flatMap { games ->
                Single.just(games.firstOrNull())
            }
    }

    /**
     * Picks the child with the given id, or the active one when childId is null. Inactive
     * enrolments are deleted locally; for each active one the class calendar is fetched, its
     * sessions tagged with the mapping id and saved. All sessions come back in one list ordered by
     * completion, since flatMapSingle runs calendars concurrently; one failure fails the whole
     * call.
     */
    override fun fetchRecentSessions(childId: String?): Single<List<Session>> =
        getUserSingleWithChildren().flatMap { user ->
            val activeChild = user.children.find { child ->
                childId?.let {
                    it == child.id
                } ?: run {
                    child.isActive
                }
            }
            // != false also covers a child that wasn't found (null), so both that and a child not
            // signed up throw before any server call.
            if (activeChild?.userNotSignedUp() != false) throw UserNotSignedUpException()
            cdsService.getEnrolments(user.id, activeChild.id)
                .map {
                    it.data?.mappingList ?: listOf()
                }.flatMap { mappings ->
                    databaseManager.deleteMappings(mappings.filter { !it.isActive() })
                        .map { mappings.filter { it.isActive() } }
                }.flatMapObservable { Observable.fromIterable(it) }
                .flatMapSingle { mapping ->
                    cdsService.getClassCalendar(mapping.batchId)
                        .map { it.data?.map { Session(it) } ?: listOf() }
                        .flatMap { sessions ->
                            databaseManager.saveSessions(sessions.map { session ->
                                session.mappingId = mapping.id
                                session
                            }).doOnError { Timber.e(it, "DataRepositoryImpl#upsertSessions()") }
                                .map { sessions }
                        }
                        // The mapping is stored after its sessions, so that those who watch the stored
                        // mappings (fetchSessions) find the sessions of a new one.
                        .flatMap { sessions -> databaseManager.saveLiveCourses(listOf(mapping)).map { sessions } }
                        .doOnError { Timber.e(it, "DataRepositoryImpl#getSessionsFromAPI()") }
                }.toList().map {
                    it.flatten()
                }
        }

    /**
     * Lead for an enrolment attempt from the first child, or an empty Child; with a course, its
     * price converted by toLong, its SKU and its ids are added, otherwise those fields stay null.
     */
    override fun createLead(courseName: String, course: Course?): Single<CreateLeadResponse> =
        getParentWithChildrenSingle()
            .subscribeOn(Schedulers.io())
            .flatMap { user ->
                val child = user.children.firstOrNull() ?: Child()
                val request = CreateLeadRequest(
                    user.phone, null,
                    user.email, child.getChildAge().roundToInt(), child.name,
                    Gender.leadSquareIdFor(child.gender),
                    courseName,
                    "Android_Enrolment_Page",
                    "Attempted Payment",
                    course?.price?.toLong(),
                    course?.metadata?.productSku,
                    courseId = course?.courseId,
                    courseTypeId = course?.courseTypeId
                )
                cdsService.createLeadOnEnroll(request).subscribeOn(Schedulers.io())
            }

    override fun fetchGameCategory(id: String): Single<GameCategory> = dataFirestoreDb.getGameCategory(id)

    override fun applyCoupons(coupons: List<ShopifyCoupon>): Single<Boolean> =
        databaseManager.saveShopifyCoupons(coupons)

    override fun addToCart(shopifyProductCartDetailsList: List<ShopifyProductCartDetails>): Single<Boolean> =
        databaseManager.saveCartItems(shopifyProductCartDetailsList)

    /**
     * Always filters on game type, isActive true and schemaVersion 1, plus mappingId = categoryId,
     * or parentId = userId when categoryId is null. Example: categoryId "c1" ignores userId; null
     * for both filters on a null parentId.
     */
    override fun fetchGameActivities(userId: String?, categoryId: String?): Single<List<GameActivity<*>>> =
        dataFirestoreDb.getGameActivities(
            mutableListOf<FirestoreFilter>(
                FirestoreFilter.Primitive("activityType", "game", FirestoreOperators.EQUALS)
            ).apply {
                if (categoryId != null) add(
                    FirestoreFilter.Primitive("mappingId", categoryId, FirestoreOperators.EQUALS)
                )
                else add(FirestoreFilter.Primitive("parentId", userId, FirestoreOperators.EQUALS))
                add(FirestoreFilter.PrimitiveGeneral("isActive", true, FirestoreOperators.EQUALS))
                add(FirestoreFilter.PrimitiveGeneral("schemaVersion", 1, FirestoreOperators.EQUALS))
            }
        )

    override fun recordPayment(paymentData: RazorPayPaymentData): Single<Boolean> =
        databaseManager.savePayment(paymentData)

    /**
     * After updating the ids, reads the cart once and reschedules the abandoned-cart reminder with
     * it, which restarts its 30-minute delay; emits true.
     */
    override fun updateContentIds(shopifyProductCartDetailsIdList: List<String>): Single<Boolean> =
        databaseManager.updateIds(shopifyProductCartDetailsIdList)
            .flatMap {
                databaseManager.getShopifyProductCartDetails().map {
                    scheduleAbandonedCartWork(it, "cart")
                    true
                }.firstOrError()
            }

    override fun fetchGameCategories(parentId: String): Single<List<GameCategory>> =
        dataFirestoreDb.getGameCategories(parentId)

    /**
     * The active child is stored when this method is called, not when the Single is subscribed, so
     * fetchRecentSessions(null), which takes the active child, loads sessions for this one.
     */
    override fun fetchSessionsInRange(activeChildId: String, activeChildToken: String): Single<List<Session>> {
        prefManager.setActiveChild(activeChildId, activeChildToken)
        return fetchRecentSessions(null)
    }

    /**
     * Returns the Task that deletes documentId under userId through the Firestore source.
     */
    override fun saveUserDetails(userId: String, documentId: String): Task<Void> =
        dataFirestoreDb.deleteDocument(userId, documentId)

    override fun fetchGameRoots(): Single<List<GameRoot>> = dataFirestoreDb.getGameRoots()

    override fun setChildActive(key: String, active: Boolean) = prefManager.setFlag(key, active)

    /**
     * Reads the cart once; true when it holds at least one item.
     */
    override fun hasCartItems(): Single<Boolean> = databaseManager.getShopifyProductCartDetails().firstOrError().map { it.isNotEmpty() }

    /**
     * Sorts the home items, then activates remote config and sets each keyed item's thumbnailUrl
     * from it. 86400 seconds is one day, so cached values up to a day old are used. The completion
     * listener runs even after a failed fetch: onError has then ended the Single and the later
     * onSuccess is ignored. A failed activate still emits the items with the values already in
     * place.
     */
    override fun fetchHomeItems(): Single<List<HomeItem>> =
        dataFirestoreDb.getHomeItems().map { homeItems ->
            homeItems.sortedBy { it.displayPosition }
        }.flatMap { homeItems ->
            Single.create<List<HomeItem>> { emitter ->
                val remoteConfig = Firebase.remoteConfig
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(86400)
                    .build()
                // Not awaited; fetch is given the same interval directly, so the fetch does not
                // depend on this call finishing.
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.fetch(86400)
                    .addOnFailureListener { emitter.onError(it) }
                    .onSuccessTask { remoteConfig.activate() }
                    .addOnCompleteListener {
                        homeItems.forEach {
                            // Items without a key keep the thumbnailUrl they came with.
                            if (it.remoteConfigKey.isNullOrEmpty().not()) {
                                it.thumbnailUrl = remoteConfig.getString(
                                    it.remoteConfigKey
                                )
                            }
                        }
                        emitter.onSuccess(
                            homeItems
                        )
                    }
            }
        }

    override fun setFlagEnabled(enabled: Boolean) = prefManager.setFlagEnabled(enabled)

    /**
     * Adapts the download Task to a Single; a null result is emitted as an empty string. The
     * isDisposed checks drop callbacks that arrive after disposal.
     */
    override fun getAssetUrl(languageTag: String): Single<String> {
        val downloadManager = LanguageModelDownloadManager(languageTag)
        return Single.create { emitter ->
            downloadManager.download()
                .onSuccessTask {
                    if (!emitter.isDisposed)
                        emitter.onSuccess(it ?: "")
                    Tasks.forResult<Void>(null)
                }.addOnFailureListener {
                    if (!emitter.isDisposed)
                        emitter.onError(it)
                    Tasks.forResult<Void>(null)
                }
        }
    }

    override fun fetchHotDeals(): Single<ShopHotDeals> = dataFirestoreDb.getShopHotDeals()

    /**
     * Stores today's date, formatted day-month-year, when subscribed; fetchNewEpisodeDialog checks
     * this value with isToday.
     */
    override fun markNewEpisodeDialogShown(): Single<Boolean> = Single.create {
        prefManager.setNewEpisodeDialogShownDate(
            DateUtils.format(
                Date(),
                DateUtils.Template.STRING_DAY_MONTH_YEAR
            )
        )
        it.onSuccess(true)
    }

    override fun fetchErrorMessages(): Single<ErrorMessages> = dataFirestoreDb.getErrorMessages()

    override fun fetchInteractiveQuestion(questionId: String): LiveData<InteractiveQuestion> =
        databaseManager.observeInteractiveQuestion(questionId)

    override fun setAvatarId(avatarId: Int) = prefManager.setAvatarId(avatarId)

    /**
     * Takes the server's favorite ids for the filter field, loads them from Firestore with IN
     * queries, saves the contents and joins each to the child as a favorite video. Example: 23 ids
     * give queries of 10, 10 and 3, run concurrently, so the order follows completion. No ids
     * means no queries and empty saves.
     */
    override fun fetchFilteredContent(
        userId: String, childId: String, songCategory: Int?, filterField: String?
    ): Single<List<Content>> =
        cdsService.getFavorites(userId, childId, filterField)
            .doOnSuccess {
                Timber.d("favorites is ${it.data}")
            }
            .doOnError {
                Timber.e(it)
            }
            .map { response -> response.data?.userFavorites?.map { it.entityId } ?: listOf() }
            .flatMap {
                // Firestore is queried in batches of 10 content ids
                Observable.fromIterable(it)
                    .buffer(10)
                    .flatMapSingle { batchOfContentIds ->
                        Timber.d("buffer of contentIds ${batchOfContentIds.size}")
                        dataFirestoreDb.getContents(
                            listOf(
                                FirestoreFilter.Advanced(
                                    "id",
                                    batchOfContentIds,
                                    FirestoreOperators.IN
                                )
                            )
                        )
                    }.toList().map { lcl -> lcl.flatten() }
            }
            .flatMap {
                databaseManager.saveContents(it, null)
            }
            .flatMap { favorites ->
                databaseManager.saveFavoriteVideos(favorites.map {
                    Timber.d("getFavoritesFromApiAndCache() content is $it")
                    ChildFavoriteVideoJoin(
                        childId,
                        it.id
                    )
                }).map {
                    favorites
                }
            }

    override fun getCartQuantity(variantId: String): Single<Int> = databaseManager.getCountByUser(variantId)

    override fun setItemFlagged(id: String, flagged: Boolean) = prefManager.setItemFlagged(id, flagged)

    override fun fetchLearningPathConfig(configId: String): Observable<LearningPathConfig> =
        dataFirestoreDb.getLearningPathConfig(configId)

    /**
     * Sends the limit to analytics through toInt, which keeps only the low 32 bits of a larger
     * Long, and stores the full Long.
     */
    override fun setLastSyncTime(lastSyncDate: Long) {
        trackEventHelper.sendEvent("timer_limit_changes", TrackLimitEvent(lastSyncDate.toInt()))
        prefManager.setTimerLimit(lastSyncDate)
    }

    /**
     * Fails when the stored shown date is today: onError ends the Single and the onSuccess right
     * after it is ignored. Otherwise returns the first episode dialog whose contentId isn't in the
     * watch history; when all are watched the map yields null, which RxJava turns into an error.
     */
    override fun fetchNewEpisodeDialog(): Single<NewEpisodeDialogModel> =
        Single.create<Boolean> {
            val lastShownDate = prefManager.getNewEpisodeDialogShownDate()
            if (lastShownDate != null && DateUtils.isToday(lastShownDate))
                it.onError(Throwable("New episode dialog shown for the day"))
            it.onSuccess(true)
        }.flatMap {
            dataFirestoreDb.getNewEpisodeDialogs()
        }.flatMap { episodesList ->
            databaseManager.observeWatchedContents().firstOrError()
                .map { watchedContent ->
                    episodesList.filter { newEpisodeModal ->
                        watchedContent.find { it.videoId == newEpisodeModal.contentId } == null
                    }.firstOrNull()
                }
        }

    override fun isFlagEnabled(): Boolean = prefManager.isFlagEnabled()

    /**
     * Refreshes themes, albums and tracing categories, refreshes the account from the server
     * (errors there become true) and runs traceActivityList, all in parallel; emits true once all
     * five succeed. A failure in any of the other four fails the whole zip.
     */
    override fun isTrialActive(): Single<Boolean> =
        Single.zip(
            dataFirestoreDb.getThemes()
                .flatMap { databaseManager.saveThemes(it) }
                .subscribeOn(Schedulers.io()),
            dataFirestoreDb.getAlbums()
                .flatMap { databaseManager.saveAlbums(it) }
                .subscribeOn(Schedulers.io()),
            dataFirestoreDb.getTracingCategories()
                .flatMap { databaseManager.saveTracingCategories(it) }
                .subscribeOn(Schedulers.io()),
            databaseManager.getUserOr()
                .flatMap { cdsService.getUser(it.id).subscribeOn(Schedulers.io()) }
                .map { it.data }
                .flatMap {
                    databaseManager.saveAccount(
                        it,
                        it.children ?: listOf(),
                        it.subscription
                    )
                }.onErrorReturn { true },
            traceActivityList
        ) { _, _, _, _, _ -> true }

    override fun fetchParentSectionConfig(): Single<ParentSectionConfig> = dataFirestoreDb.getParentSectionConfig()

    /**
     * Emits the response's data; null data makes Single.just throw, so the Single fails.
     */
    override fun createOtpLessSession(): Single<OTPLessLoginInitiateCDSResponse> =
        cdsService.initiateOtplessLogin()
            .doOnError {
                Timber.d("Unable to create OTP less IntentURI")
            }
            .flatMap {
                Single.just(it.data)
            }

    /**
     * Reads the stored user activities once with the selected child and handles them in chunks of
     * 100, so 250 activities give 100, 100 and 50. A signed-up child's chunk is uploaded in bulk
     * and the returned rewards saved, with errors there swallowed; then sumScores runs on the
     * chunk's ids either way. No activities gives no chunks and still true.
     */
    override fun isSyncing(): Single<Boolean> =
        Single.zip(
            databaseManager.getUserActivities().firstOrError(),
            fetchSelectedChild()
        ) { activities, child ->
            Pair(activities, child)
        }.flatMapObservable { data ->
            Observable.fromIterable(data.first)
                .buffer(100)
                .map { Pair(it, data.second) }
        }
            .flatMapSingle { data ->
                val parentId = data.second.parentId
                val childId = data.second.id
                val eventRequestList = data.first.map { it.getEventRequestModel() }
                if (data.second.userNotSignedUp().not()) {
                    awsService.saveUserActivityBulk(parentId, childId, eventRequestList)
                        .flatMap {
                            createRewardsEarnedList(parentId, childId, it.events)
                        }.onErrorReturn { listOf() }
                        .flatMap {
                            databaseManager.sumScores(data.first.map { it.id })
                        }
                } else {
                    databaseManager.sumScores(data.first.map { it.id })
                }
            }
            .toList()
            .map { true }

    override fun fetchPaymentOptions(): Single<PaymentOptionsConfig> = dataFirestoreDb.getPaymentOptionsConfig()

    override fun fetchPaymentData(): Single<RazorPayPaymentData> =
        databaseManager.getRazorPayPaymentData()

    /**
     * Sends the history for the active child, else the first, then stores every entry with
     * shouldSync false; the entries passed in are changed in place. A user with no children makes
     * the lambda return null, which fails the Single.
     */
    override fun saveWatchedContent(watchHistory: List<WatchedContent>): Single<Boolean> =
        getUserSingleWithChildren().subscribeOn(Schedulers.io())
            .flatMap { user ->
                (user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull())?.let {
                    return@flatMap cdsService.syncWatchedContent(
                        user.id,
                        it.id,
                        SyncStarsWatchedContentRequest(
                            0,
                            watchHistory.map { content -> WatchedContentRequest(content) })
                    )
                }
            }
            .flatMap {
                databaseManager.updateWatchedContents(watchHistory.map {
                    it.apply {
                        it.shouldSync = false
                    }
                })
            }
            .map { true }
            .doOnError { Timber.e(it) }

    override fun fetchPromptModal(refresh: Boolean, variant: String): Single<PromptModalModel> =
        dataFirestoreDb.getPromptModal(refresh, variant)

    override fun fetchReferralConfig(): Single<ReferralRewardConfiguration> =
        dataFirestoreDb.getReferralRewardConfiguration()
            .subscribeOn(Schedulers.io())

    /**
     * Adds or removes the favorite on the server for the active child, else the first, else an
     * empty Child, then updates the local content row; a server error skips the local update.
     */
    override fun toggleFavorite(content: Content, favorite: Boolean): Single<Boolean> =
        databaseManager.getUser()
            .flatMap { user ->
                val child = user.children.firstOrNull { it.isActive } ?: user.children.firstOrNull() ?: Child()
                (if (favorite) cdsService.addFavorite(FavoriteRequestResponse(user.id, child.id, "video", content.id)).map { true } else cdsService.removeFavorite(child.id, content.id).map { true })
                    .flatMap { databaseManager.updateContentProgress(content, child.id, favorite) }
            }

    override fun fetchSupportConfig(): Single<SupportConfig> = dataFirestoreDb.getSupportConfig()

    /**
     * Returns the stored avatar id, the same value getSelectedAvatarId returns.
     */
    override fun getCartCount(): Int {
        return prefManager.getAvatarId()
    }

    override fun updateUserField(value: String?, userId: String): Single<Boolean> =
        dataFirestoreDb.hasUnlocked(value, userId)

    /**
     * Saves the first shipping detail of the server profile (null when there are none); then,
     * unless the profile's error flag is true, updates name and email locally.
     */
    override fun fetchUserAddressProfile(userID: String): Single<Boolean> =
        cdsService.getUserAddressProfile(userID)
            .flatMap { profileModel ->
                databaseManager.saveShippingDetails(profileModel.shippingDetails?.firstOrNull())
                    .map {
                        profileModel
                    }
            }.flatMap { profileModel ->
                profileModel.takeIf { it.error != true }?.let {
                    databaseManager.updateChildProfile(profileModel.name, profileModel.email)
                } ?: run {
                    // A profile with error set to true emits true without touching the local
                    // profile.
                    Single.create {
                        it.onSuccess(true)
                    }
                }
            }

    /**
     * Like fetchCourseTypesObservable, but only products with metadata.isSelfTaught true count,
     * and the fetched course type itself gets selfTaughtCourses set rather than being copied; the
     * mapper's copy serves only to build the courses. The list order follows query completion.
     */
    override fun fetchSelfTaughtCourseTypes(): Observable<List<CourseType>> =
        dataFirestoreDb.getCourseTypes()
            .toObservable()
            .flatMap {
                Observable.fromIterable(it)
                    .flatMapSingle { courseType ->
                        dataFirestoreDb.getProducts(
                            listOf(
                                FirestoreFilter.Primitive(
                                    "metadata.courseTypeId",
                                    courseType.id,
                                    FirestoreOperators.EQUALS
                                ),
                                FirestoreFilter.PrimitiveGeneral(
                                    "metadata.isSelfTaught",
                                    true,
                                    FirestoreOperators.EQUALS
                                )
                            )
                        ).map { products ->
                            courseType.apply { selfTaughtCourses = CourseTypeToCoursesMapper(courseType).apply(products).courses }
                        }
                    }
                    .toList().toObservable()
            }

    /**
     * Saves the line, then reads the cart once and reschedules the abandoned-cart reminder,
     * restarting its delay; emits true.
     */
    override fun updateCartItem(shopifyProductCartDetails: ShopifyProductCartDetails): Single<Boolean> =
        databaseManager.saveCartItem(shopifyProductCartDetails)
            .flatMap {
                databaseManager.getShopifyProductCartDetails().map {
                    scheduleAbandonedCartWork(it, "cart")
                    true
                }.firstOrError()
            }

    override fun fetchShippingCharges(userId: String): Single<GenericCDSResponse<GetShippingResponse>> =
        cdsService.getUserAddress(userId)

    override fun observeCartItems(): Observable<List<ShopifyProductCartDetails>> =
        databaseManager.getShopifyProductCartDetails()

    override fun updateChildDetails(dob: String, childId: String): Single<Boolean> =
        databaseManager.markContentWatched(dob, childId)

    /**
     * Creates the order for the user's items and remaps errors: a non-HTTP error becomes a generic
     * PurchaseError; in an HTTP error body, the codes batch-full and enrolment-exists become
     * EnrolmentError and any other code PurchaseError. A body that isn't a JSON object with a code
     * throws in the resume function, and RxJava then fails with both errors combined.
     */
    override fun placeOrder(
        products: List<PurchaseItemModel>,
        shippingDetails: ShippingDetails?,
        userAddressId: String?,
        discountAmount: Float?,
        discountId: String?
    ): Single<GenericCDSResponse<OrderIdResponse>> =
        getUserSingleWithChildren().flatMap { user ->
            cdsService.createOrder(GenerateOrderIdRequestModel(products.map {
                ProductsOrderIdRequestModel(it, user, userAddressId)
            }, shippingDetails, discountId, discountAmount))
        }.onErrorResumeNext {
            Timber.e(it, "Error in generateLiveClassOrderId")
            val httpException = it as? HttpException
                ?: return@onErrorResumeNext Single.error(PurchaseError("Failed to process your request. Please try again later."))
            httpException.response()?.errorBody()?.string()?.let { response ->
                val jsonObject = JSONTokener(response).nextValue() as JSONObject
                when (jsonObject.getString("code")) {
                    "zallenor-payments/batch-full" -> {
                        return@let Single.error(EnrolmentError("Batch Full! Please book another other batch."))
                    }
                    "zallenor-payments/enrolment-exists" -> {
                        return@let Single.error(EnrolmentError("Uh-Oh! Seems like you've already enrolled for this course"))
                    }
                    else -> {
                        return@let Single.error(PurchaseError("Failed to process your request. Please try again later."))
                    }
                }
            }
        }.doOnSuccess {
            Timber.d("Subscription orderId successfully generated. ${it.data?.orderId}")
        }.doOnError {
            Timber.log(
                0,
                it,
                "Error while generating subscription orderId. requestbody: ${products.toString()}"
            )
        }

    override fun fetchAvailableCoupons(): Single<List<ShopifyCoupon>> = databaseManager.getShopifyCoupons()

    /**
     * Updates the child on the server with the gender lowercased, then saves locally through
     * saveShippingAddress with the gender as passed.
     */
    override fun registerDevice(name: String, dob: String, gender: String, childId: String, parentId: String): Single<Boolean> =
        cdsService.updateChildProfile(
            childId,
            UpdateChildProfileRequest(parentId, name, dob, gender.lowercase())
        ).flatMap {
            databaseManager.saveShippingAddress(name, dob, gender, childId)
        }

    /**
     * Runs only after the user loads; a user load error goes through the same mapping. Every
     * error, whatever its HTTP code, ends as the same PurchaseError message.
     */
    override fun createSubscription(productId: String): Single<GenericCDSResponse<RazorpaySubscriptionResponse>> =
        getUserSingleWithChildren().flatMap { _ ->
            cdsService.createSubscription(GenerateRazorpaySubscriptionRequestModel(productId))
        }.onErrorResumeNext {
            Timber.e(it, "Error in generateRazorpaySubscriptionIdSingle")
            (it as? HttpException)?.response()?.errorBody()?.string()?.let { response ->
                val jsonObject = JSONTokener(response).nextValue() as JSONObject
                when (jsonObject.getString("code")) {
                    "zallenor-payments/subscription-not-created" -> {
                        return@let Single.error(PurchaseError("Payment Failure! Please try again later"))
                    }
                    "zallenor-payments/unable-to-create-transaction" -> {
                        return@let Single.error(PurchaseError("Payment Failure! Please try again later"))
                    }
                    else -> {
                        return@let Single.error(PurchaseError("Payment Failure! Please try again later"))
                    }
                }
            } ?: Single.error(PurchaseError("Payment Failure! Please try again later"))
        }.doOnSuccess {
            Timber.d("Subscription orderId successfully generated. ${it.data!!.id}")
            it.data!!.id
        }.doOnError {
            Timber.log(
                0,
                it,
                "Error while generating subscriptionId. requestbody: $productId"
            )
            it
        }

    /**
     * Emits the fixed string subscription_prompt_variant to each subscriber.
     */
    override fun getAuthToken(): Single<String> = Single.create { emitter ->
        emitter.onSuccess("subscription_prompt_variant")
    }

    /**
     * Saves the progress locally first, then posts it for the active child, else the first, and
     * emits true; a user who hasn't signed up gets false with only the local save. With no
     * children the lambda returns null, which fails the Single.
     */
    override fun updateDailyChallengeProgress(
        activity: Activity,
        dailyChallengeProgress: DailyChallengeProgress
    ): Single<Boolean> =
        databaseManager.updateDailyChallengeProgress(listOf(dailyChallengeProgress))
            .flatMap { getUserSingleWithChildren() }
            .flatMap { user ->
                return@flatMap if (user.userNotSignedUp())
                    Single.just(false)
                else {
                    (user.children.firstOrNull { it.isActive }
                        ?: user.children.firstOrNull())?.let {
                        cdsService.postChallengeHistory(
                            DailyChallengeProgressRequestModel(
                                user.id, it.id,
                                dailyChallengeProgress.id,
                                dailyChallengeProgress.type,
                                dailyChallengeProgress.date
                            )
                        )
                    }?.map { true }
                }
            }

    /**
     * Re-marks the active child whenever the children or the stored active id change; the emitted
     * Child objects are changed in place.
     */
    override fun observeChildren(): Observable<List<Child>> = Observable.combineLatest(
        databaseManager.observeChildren(),
        prefManager.getActiveChildIdObservable()
    ) { children, activeChildId ->
        children.forEach {
            it.isActive = activeChildId == it.id
        }
        children
    }

    override fun isItemFlagged(id: String): Boolean = prefManager.isItemFlagged(id)

    /**
     * Fetches themes from Firestore and emits what saveThemes returns; fetchThemes uses it as its
     * one-shot seeding step.
     */
    override fun fetchThemesOnce(): Single<List<Theme>> =
        dataFirestoreDb.getThemes()
            .flatMap { databaseManager.saveThemes(it) }

    /**
     * With no stored active id, follows the first of fetchChildren's list, and an empty list makes
     * first() throw, ending the stream; otherwise observes that child by id.
     */
    override fun fetchChild(): Observable<Child> {
        val activeChildId = prefManager.getActiveChildId()
        return if (activeChildId.isEmpty()) {
            fetchChildren().map {
                it.first()
            }
        } else databaseManager.getChildById(activeChildId)
    }

    /**
     * Emits the local subscription, but only after one server refresh has been saved. A failed
     * server fetch yields an empty Subscription, which is saved like any other, and a failed save
     * becomes false; the combiner always returns the local value.
     */
    override fun observeSubscription(): Observable<Subscription> =
        Observable.combineLatest(
            databaseManager.getSubscription(),
            databaseManager.getUserOr()
                .flatMap { cdsService.getUser(it.id) }
                .map { it.data?.subscription ?: Subscription() }
                .onErrorReturn { Subscription() }
                .flatMapObservable { databaseManager.saveSubscription(it).toObservable() }
                .onErrorReturn { false }
                .subscribeOn(Schedulers.io()),
            BiFunction<Subscription, Boolean, Subscription> { t1, _ ->
                t1
            }
        )

    /**
     * Posts the event for the selected child and saves the rewards the server returns. On any
     * error the event is kept through saveUserActivities and an empty list is emitted; isSyncing
     * uploads what getUserActivities returns.
     */
    override fun postRewardEvents(eventsRequestModel: EventsRequestModel): Single<List<RewardsEarned>> =
        fetchSelectedChild()
            .flatMap { child ->
                awsService.saveUserActivity(child.parentId, child.id, eventsRequestModel)
                    .map { Pair(it, child) }
            }
            .flatMap { data ->
                val parentId = data.second.parentId
                val childId = data.second.id
                val eventResponse = data.first
                createRewardsEarnedList(parentId, childId, eventResponse.events)
            }
            .onErrorResumeNext {
                databaseManager.saveUserActivities(listOf(UserActivity(eventsRequestModel)))
                    .map { listOf() }
            }

    /**
     * One-shot form of fetchChild: with no stored id the first child, where no children makes
     * first() throw; otherwise that child from the database.
     */
    override fun fetchSelectedChild(): Single<Child> {
        val activeChildId = prefManager.getActiveChildId()
        return if (activeChildId.isEmpty()) {
            fetchChildrenOnce().map {
                it.first()
            }
        } else databaseManager.getChild(activeChildId)
    }

    override fun getSubscriptionLive(): LiveData<Subscription> = databaseManager.observeSubscription()

    override fun saveShippingDetails(details: ShippingDetails?): Single<Boolean> =
        databaseManager.saveShippingDetails(details)

    override fun getUserObservable(): Observable<User> = databaseManager.getUserWhere()

    override fun getChildListObservable(): Observable<List<Child>> = fetchChildren()

    override fun getChildSingle(): Single<List<Child>> = databaseManager.getChildren()

    override fun getBooleanItem(key: String): Boolean = prefManager.getBooleanItem(key)

    override fun setBooleanItem(key: String, value: Boolean) = prefManager.setBooleanItem(key, value)

    /**
     * Same preference as getLastUpdateTime.
     */
    override fun getTimerLimit(): Long = prefManager.getTimerLimit()

    override fun isMusicOn(): Boolean = prefManager.isMusicOn()

    /**
     * Writes the preference that isMusicOn reads.
     */
    override fun setNotificationsEnabled(enabled: Boolean) = prefManager.setMusicOn(enabled)

    // Read on the io scheduler, as the database is not read on the calling (main) thread; no child yet means no stars.
    override fun getStarsCount(): Int =
        fetchSelectedChild()
            .subscribeOn(Schedulers.io())
            .map { it.miroRix }
            .onErrorReturnItem(0)
            .blockingGet()

    override fun getPromptKey(): Single<String> = getSignupPromptModalVariant()

    override fun getSelectedAvatarId(): Int = prefManager.getAvatarId()

    /**
     * Same server call as observeDailyChallengeProgress for the active child, returned as
     * completed rows without saving them.
     */
    override fun getDailyChallengeCompletedFromApi(date: String): Single<List<DailyChallengeProgress>> =
        getUserSingleWithChildren()
            .flatMap { user ->
                val childId = user.children.find { it.isActive }?.id
                cdsService.getChallengeHistory(user.id, childId, date)
            }
            .map { response -> response.completedProgress() }

    companion object {
        @JvmField
        @Volatile
        var instance: DataRepositoryImpl? = null
    }

    /** The challenges a history response lists, as progress rows completed to 100 %. */
    private fun GenericCDSResponse<com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressFetchResponseModel>.completedProgress(): List<DailyChallengeProgress> =
        data?.challengeHistories?.map { DailyChallengeProgress(it.entityId, it.todaysChallengeId, 100.0, it.entityType) } ?: listOf()

    /** The variant of the sign-up prompt modal that is shown: always the subscription prompt. */
    @Suppress("UNCHECKED_CAST")
    fun getSignupPromptModalVariant(): Single<String> =
        Single.create(SubscriptionPromptVariantEmitter.INSTANCE as io.reactivex.SingleOnSubscribe<String>)


    /**
     * lazy's default mode is synchronized, so Firebase.firestore is read once even under
     * concurrent first access.
     */
    private val firestore by lazy(FirestoreInstanceProvider)

    /**
     * Observable source emitting the [PhonicsHistoryNode] stored at [documentRef]. The snapshot
     * listener's [ListenerRegistration] is removed when the subscription is cancelled.
     *
     * If [documentRef] has no document, a [DocumentNotFoundException] is emitted as an error.
     */
    private class DocumentObservable<T : Any>(private val documentRef: DocumentReference) : ObservableOnSubscribe<T> {

        // Disposing the subscription calls cancel, which removes the snapshot listener.
        private class SnapshotListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
            override fun cancel() = registration.remove()
        }

        private class DocumentSnapshotListener<T : Any>(private val emitter: ObservableEmitter<T>, private val documentRef: DocumentReference) : EventListener<DocumentSnapshot> {

            override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                snapshot?.let {
                    if (snapshot.exists()) {
                        try {
                            snapshot.toObject(PhonicsHistoryNode::class.java)?.let {
                                emitter.onNext(it as T)
                            }
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    } else {
                        // onError also ends the stream and, through the Cancellable, removes the
                        // listener, so a document created later is not seen by this subscription.
                        val path = documentRef.getPath()
                        emitter.onError(DocumentNotFoundException(path))
                    }
                }

                e?.let {
                    emitter.onError(it)
                }
            }
        }

        // Registers first, then hands the emitter the Cancellable, so disposal or termination
        // removes the listener.
        override fun subscribe(e: ObservableEmitter<T>) {
            val registration = documentRef.addSnapshotListener(DocumentSnapshotListener(e, documentRef))
            e.setCancellable(SnapshotListenerDisposable(registration))
        }
    }

    /**
     * Observable source emitting the [PhonicsHistoryNode]s of [query] as a list. The snapshot
     * listener's [ListenerRegistration] is removed when the subscription is cancelled.
     */
    private class CollectionObservable<T : Any>(private val query: CollectionReference) : ObservableOnSubscribe<T> {

        private class CollectionListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
            override fun cancel() = registration.remove()
        }

        private class CollectionSnapshotListener<T : Any>(private val emitter: ObservableEmitter<T>) : EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                snapshot?.let {
                    try {
                        // Exceptions from toObjects go to onError instead of escaping the
                        // callback.
                        emitter.onNext(it.toObjects(PhonicsHistoryNode::class.java) as T)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }

                // A listener error ends the stream, and termination removes the registration
                // through the Cancellable.
                e?.let { emitter.onError(it) }
            }
        }

        /**
         * Same register-then-set-Cancellable order as DocumentObservable.
         */
        override fun subscribe(e: ObservableEmitter<T>) {
            val registration = query.addSnapshotListener(CollectionSnapshotListener(e))
            e.setCancellable(CollectionListenerDisposable(registration))
        }
    }

    /**
     * Supplies Firebase.firestore to the firestore lazy above.
     */
    private object FirestoreInstanceProvider : Function0<FirebaseFirestore?> {
        override fun invoke(): FirebaseFirestore? {
            return Firebase.firestore
        }
    }

    /**
     * Returns a cart line's title.
     */
    private object ProductTitleSelector : Function1<ShopifyProductCartDetails, String?> {
        override operator fun invoke(it: ShopifyProductCartDetails): String? {
            return it.title
        }
    }

}

/**
 * File-level twin of DocumentObservable: emits the document as the listener delivers it, fails
 * with DocumentNotFoundException for a missing document, and removes the listener when disposed.
 */
private class DocumentObservableAlt<T : Any>(private val documentRef: DocumentReference) : ObservableOnSubscribe<T> {

    private class SnapshotListenerDisposableAlt(private val registration: ListenerRegistration) : Cancellable {
        override fun cancel() = registration.remove()
    }

    private class DocumentSnapshotListenerAlt<T : Any>(private val emitter: ObservableEmitter<T>, private val documentRef: DocumentReference) : EventListener<DocumentSnapshot> {

        override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
            snapshot?.let {
                if (snapshot.exists()) {
                    try {
                        snapshot.toObject(PhonicsHistoryNode::class.java)?.let {
                            emitter.onNext(it as T)
                        }
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                } else {
                    // Termination here also removes the listener, so a document created later is
                    // not reported.
                    val path = documentRef.getPath()
                    emitter.onError(DocumentNotFoundException(path))
                }
            }

            error?.let {
                emitter.onError(it)
            }
        }
    }

    /**
     * Disposal runs the Cancellable, which removes the registration.
     */
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val registration = documentRef.addSnapshotListener(DocumentSnapshotListenerAlt(emitter, documentRef))
        emitter.setCancellable(SnapshotListenerDisposableAlt(registration))
    }
}
