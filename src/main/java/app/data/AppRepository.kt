package app.data

import androidx.lifecycle.LiveData

import com.ralrorix.core.ActivityResponse
import com.ralrorix.core.ContentListResponse
import com.ralrorix.core.GetShippingResponse
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.AppVersion
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.ralrorix.core.domain.model.FavouriteScreenUiConfiguration
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.core.domain.model.InteractiveQuestion
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.LearningPathConfig
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.PromptModalModel
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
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
import com.ralrorix.core.domain.model.badges.UserRewardsResponse
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.insights.UserInsights
import com.ralrorix.core.domain.model.leadSquare.CreateLeadResponse
import com.ralrorix.core.domain.model.otpless.OTPLessLoginInitiateCDSResponse
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.core.domain.model.payments.RazorPayPaymentData
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel
import com.ralrorix.core.model.ShopHotDeals

import io.reactivex.Completable

/**
 * Data access contract for the app; most calls return io.reactivex.Single for one-shot results and io.reactivex.Observable for
 * streams that keep emitting updates.
 */
abstract class AppRepository {
    abstract fun updateChildDetails(oldPass: String, newPass: String): io.reactivex.Single<Boolean>

    abstract fun isFlagEnabled(): Boolean

    /**
     * Declared open and abstract together; subclasses must still implement it, the open modifier
     * adds nothing.
     */
    open abstract fun observeUserRegistered(): io.reactivex.Single<Boolean>

    open abstract fun getAssetUrl(assetId: String): io.reactivex.Single<String>

    open abstract fun updateContentIds(contentIds: List<String>): io.reactivex.Single<Boolean>

    /** Takes the cart lines of these product variants out of the cart: [updateContentIds]. */
    fun deleteCartProductById(variantIds: List<String>): io.reactivex.Single<Boolean> = updateContentIds(variantIds)

    open abstract fun getProgressRatio(): io.reactivex.Single<Float>

    /** The cart's total price: [getProgressRatio]. */
    fun getTotalPrice(): io.reactivex.Single<Float> = getProgressRatio()

    open abstract fun fetchNewEpisodeDialog(): io.reactivex.Single<NewEpisodeDialogModel>

    open abstract fun isAccessible(id: String): io.reactivex.Single<Boolean>

    open abstract fun markActivityDone(id: String): io.reactivex.Single<Boolean>

    open abstract fun fetchFavouriteScreenConfig(): io.reactivex.Single<FavouriteScreenUiConfiguration>

    open abstract fun fetchPromptModal(
        isInstagramAttempted: Boolean,
        appsflyerId: String,
    ): io.reactivex.Single<PromptModalModel>

    /**
     * Stream of watched content; emits again whenever the stored list changes rather than
     * completing after one value.
     */
    open abstract fun observeWatchedContent(): io.reactivex.Observable<List<WatchedContent>>

    open abstract fun fetchSplashContent(): io.reactivex.Single<Boolean>

    open abstract fun updateUserField(key: String?, value: String): io.reactivex.Single<Boolean>

    open abstract fun toggleFavorite(
        content: Content,
        isCompleted: Boolean
    ): io.reactivex.Single<Boolean>

    /**
     * Returns a Task instead of io.reactivex.Single, so callers wait on it differently from the
     * other methods.
     */
    open abstract fun saveUserDetails(
        userId: String,
        uid: String
    ): com.google.android.gms.tasks.Task<Void>

    /**
     * Both the list and its elements may be null, so consumers must filter before use.
     */
    open abstract fun fetchSessions(id: String): io.reactivex.Observable<List<Session>>

    /**
     * Fetches sessions bounded by two ids; the order of id and secondId sets the range.
     */
    open abstract fun fetchSessionsInRange(id: String, secondId: String): io.reactivex.Single<List<Session>>

    open abstract fun fetchRecentSessions(id: String?): io.reactivex.Single<List<Session>>

    open abstract fun fetchActivities(): io.reactivex.Single<List<Activity>>

    /**
     * Completing an activity also records the given daily challenge progress in the same call.
     */
    open abstract fun updateDailyChallengeProgress(
        activity: Activity,
        dailyChallengeProgress: DailyChallengeProgress
    ): io.reactivex.Single<Boolean>

    open abstract fun fetchLearningPaths(id: String): io.reactivex.Observable<List<LearningPath>>

    /**
     * intSize null leaves the result size unbounded; type defaults to "content" when callers omit
     * it.
     */
    open abstract fun fetchFilteredContent(
        id: String,
        filter: String,
        intSize: Int? = null,
        type: String? = "content"
    ): io.reactivex.Single<List<Content>>

    /**
     * Live progress for one id; elements may be null and the list itself may be null.
     */
    open abstract fun observeDailyChallengeProgress(id: String): io.reactivex.Observable<List<DailyChallengeProgress>>

    open abstract fun fetchDailyChallengeProgress(): io.reactivex.Single<List<DailyChallengeProgress>>

    open abstract fun saveWatchedContent(watchedContents: List<WatchedContent>): io.reactivex.Single<Boolean>

    open abstract fun fetchProductsCollections(): io.reactivex.Single<List<ProductsCollection>>

    /**
     * size may be null, meaning no explicit limit is passed.
     */
    open abstract fun fetchProductsCollection(id: String, filter: String?, size: Int?): io.reactivex.Single<ProductsCollection>

    /**
     * Needs both the learning path id and the sub path id; emits null when the pair resolves to
     * nothing.
     */
    open abstract fun fetchSubLearningPath(learningPathId: String, subLearningPathId: String): io.reactivex.Observable<SubLearningPath>

    open abstract fun fetchGameCategories(id: String): io.reactivex.Single<List<GameCategory>>

    open abstract fun fetchGameCategory(id: String): io.reactivex.Single<GameCategory>

    /**
     * The star projection means the activity payload type is unknown to callers and must be
     * checked before use.
     */
    open abstract fun fetchGameActivity(id: String): io.reactivex.Single<GameActivity<*>?>

    open abstract fun fetchGameActivities(id: String?, filter: String?): io.reactivex.Single<List<GameActivity<*>>>

    open abstract fun fetchGameRoots(): io.reactivex.Single<List<GameRoot>>

    /**
     * Synchronous check, unlike most methods here, so it must not block on remote data.
     */
    open abstract fun isItemFlagged(id: String): Boolean

    open abstract fun fetchHotDeals(): io.reactivex.Single<ShopHotDeals>

    open abstract fun createLead(name: String, course: Course?): io.reactivex.Single<CreateLeadResponse>

    /**
     * Returns a io.reactivex.Completable completion signal with no value; only success or failure is reported.
     */
    open abstract fun saveHistoryNode(phonicsHistoryId: String, phonicHistoryNode: PhonicsHistoryNode): Completable

    open abstract fun markPercentageCompleted(phonicsHistoryId: String, phonicHistoryNode: PhonicsHistoryNode): Completable

    open abstract fun saveHistory(phonicsHistoryNode: PhonicsHistoryNode): Completable

    open abstract fun fetchBadgesDescription(): io.reactivex.Single<BadgesDescriptionDialogModel>

    open abstract fun fetchShippingCharges(id: String): io.reactivex.Single<GenericCDSResponse<GetShippingResponse>>

    open abstract fun fetchUserInsights(): io.reactivex.Observable<UserInsights>

    open abstract fun getUserSingle(): io.reactivex.Single<User>

    /** The name some screens use for getUserSingle. */
    fun fetchCurrentUser(): io.reactivex.Single<User> = getUserSingle()

    open abstract fun isTrialActive(): io.reactivex.Single<Boolean>

    /**
     * isAdd chooses between adding and removing value under key on the child profile.
     */
    open abstract fun updateBatches(
        key: String,
        value: String,
        isAdd: Boolean
    ): io.reactivex.Single<Boolean>

    open abstract fun checkAccessStatus(
        first: String,
        second: String?,
        third: String?,
        fourth: String
    ): io.reactivex.Single<Boolean>

    open abstract fun fetchChildrenOnce(): io.reactivex.Single<List<Child>>

    /**
     * Result may hold null entries for events that earned nothing.
     */
    open abstract fun postRewardEvents(eventsRequestModel: EventsRequestModel): io.reactivex.Single<List<RewardsEarned>>

    /**
     * Fire-and-forget setter; no result or error reaches the caller.
     */
    open abstract fun setAvatarId(position: Int)

    open abstract fun getCourseTypeLabel(courseType: CourseType): io.reactivex.Single<String>

    /**
     * Takes epoch milliseconds; pair with getLastUpdateTime when comparing sync freshness.
     */
    open abstract fun setLastSyncTime(currentTimeMillis: Long)

    /**
     * Exposed as LiveData, so observers must be lifecycle-aware, unlike the Rx streams around it.
     */
    open abstract fun fetchInteractiveQuestion(id: String): LiveData<InteractiveQuestion>

    open abstract fun fetchLearningPathConfig(id: String): io.reactivex.Observable<LearningPathConfig>

    open abstract fun fetchAlbum(id: String): io.reactivex.Single<Album>

    open abstract fun applyCoupons(appliedCoupons: List<ShopifyCoupon>): io.reactivex.Single<Boolean>

    open abstract fun fetchErrorMessages(): io.reactivex.Single<ErrorMessages>

    open abstract fun fetchPayWallConfig(): io.reactivex.Single<FirestorePayWallConfiguration>

    open abstract fun fetchNames(id: String?): io.reactivex.Single<List<String>>

    /** The discount ids of the coupons that the user [id] has used: [fetchNames]. */
    fun getAppliedCoupons(id: String?): io.reactivex.Single<List<String>> = fetchNames(id)

    /**
     * endTime and versionCode are plain Ints; an endTime given in epoch milliseconds would
     * overflow Int.
     */
    open abstract fun fetchAppVersions(endTime: Int, versionCode: Int): io.reactivex.Single<List<AppVersion>>

    open abstract fun getChildrenLive(): LiveData<List<Child>>

    open abstract fun getBadgeCount(): io.reactivex.Single<Int>

    /**
     * Synchronous count, returned without waiting for remote cart data.
     */
    open abstract fun getCartCount(): Int

    open abstract fun saveShippingDetails(shippingDetails: ShippingDetails?): io.reactivex.Single<Boolean>

    open abstract fun getSubscriptionLive(): LiveData<Subscription>

    open abstract fun fetchUserAddressProfile(id: String): io.reactivex.Single<Boolean>

    /** The name some screens use for fetchUserAddressProfile. */
    fun removeChild(id: String): io.reactivex.Single<Boolean> = fetchUserAddressProfile(id)

    open abstract fun isSyncing(): io.reactivex.Single<Boolean>

    /** The name the parent zone's sync uses for isSyncing: uploads what is kept here to the server. */
    fun syncData(): io.reactivex.Single<Boolean> = isSyncing()

    /**
     * onUpdate, when given, is called with each new user in addition to the stream emission.
     */
    open abstract fun fetchUser(onUpdate: (User) -> Unit): io.reactivex.Observable<User>

    open abstract fun registerDevice(
        id: String,
        deviceId: String,
        deviceName: String,
        deviceModel: String,
        userUid: String
    ): io.reactivex.Single<Boolean>

    open abstract fun fetchParentSectionConfig(): io.reactivex.Single<ParentSectionConfig>

    open abstract fun fetchEarnedRewards(): io.reactivex.Observable<List<RewardsEarned>>

    /**
     * forceRefresh true asks for a fresh load instead of a cached list.
     */
    open abstract fun fetchProducts(forceRefresh: Boolean): io.reactivex.Observable<List<Product>>

    open abstract fun fetchSubscription(): io.reactivex.Observable<Subscription>

    abstract fun fetchTracing(id: String): io.reactivex.Single<Tracing>

    abstract fun verifyPaymentSignature(paymentVerifyRequest: VerifyPaymentRequestModel): io.reactivex.Single<GenericCDSResponse<VerifyPaymentResponseModel>>

    /** The name some screens use for verifyPaymentSignature. */
    fun verifyPayment(paymentVerifyRequest: VerifyPaymentRequestModel): io.reactivex.Single<GenericCDSResponse<VerifyPaymentResponseModel>> = verifyPaymentSignature(paymentVerifyRequest)

    abstract fun verifySubscriptionPaymentSignature(verifySubscriptionPaymentRequestModel: VerifySubscriptionPaymentRequestModel): io.reactivex.Single<GenericCDSResponse<VerifyPaymentResponseModel>>

    /** The name some screens use for verifySubscriptionPaymentSignature. */
    fun verifySubscriptionPayment(verifySubscriptionPaymentRequestModel: VerifySubscriptionPaymentRequestModel): io.reactivex.Single<GenericCDSResponse<VerifyPaymentResponseModel>> = verifySubscriptionPaymentSignature(verifySubscriptionPaymentRequestModel)

    abstract fun fetchActivity(id: String): io.reactivex.Single<ActivityResponse>

    abstract fun fetchThemes(): io.reactivex.Observable<List<Theme>>

    abstract fun fetchAlbums(): io.reactivex.Observable<List<Album>>

    abstract fun fetchRewards(): io.reactivex.Single<List<Reward>>

    /**
     * Reward ids are Ints here while most other ids in this contract are Strings.
     */
    abstract fun claimReward(id: Int): io.reactivex.Single<Boolean>

    abstract fun saveRewards(rewards: List<RewardsEarned>): io.reactivex.Single<Boolean>

    abstract fun fetchContentList(id: String): io.reactivex.Single<ContentListResponse>

    abstract fun observeTracings(id: String): io.reactivex.Observable<List<Tracing>>

    abstract fun fetchBatches(id: String?): io.reactivex.Observable<List<Batch>>

    /**
     * Content is read from the given path under the handler; elements may be null.
     */
    abstract fun observeFavoriteContentByChildId(
        learningPathsMetaDataHandler: String,
        path: String
    ): io.reactivex.Observable<List<Content>>

    /** The name some screens use for observeFavoriteContentByChildId. */
    fun fetchContents(learningPathsMetaDataHandler: String, path: String): io.reactivex.Observable<List<Content>> = observeFavoriteContentByChildId(learningPathsMetaDataHandler, path)

    abstract fun fetchCourseTypesObservable(): io.reactivex.Observable<List<CourseType>>

    abstract fun fetchSelfTaughtCourseTypes(): io.reactivex.Observable<List<CourseType>>

    open abstract fun observeFavoriteSongByChildId(
        learningPathsMetaDataHandler: String,
        path: String
    ): io.reactivex.Observable<List<Song>>

    /** The name some screens use for observeFavoriteSongByChildId. */
    fun fetchSongs(learningPathsMetaDataHandler: String, path: String): io.reactivex.Observable<List<Song>> = observeFavoriteSongByChildId(learningPathsMetaDataHandler, path)

    abstract fun fetchLearningPath(id: String): io.reactivex.Observable<LearningPath>

    open abstract fun fetchFireStoreNotifications(id: String): io.reactivex.Single<List<CustomNotificationFirestore>>

    abstract fun fetchBadgesScreenConfig(): io.reactivex.Single<BadgesScreenUiConfiguration>

    abstract fun fetchTracingsByCategory(categoryId: String): io.reactivex.Observable<List<Tracing>>

    abstract fun fetchTracingCategories(): io.reactivex.Observable<List<TracingCategory>>

    abstract fun fetchCourseTypes(): io.reactivex.Single<List<CourseType>>

    abstract fun fetchCourse(id: String): io.reactivex.Single<Course>

    abstract fun fetchHomeItems(): io.reactivex.Single<List<HomeItem>>

    abstract fun getUnSyncedWatchHistorySingle(): io.reactivex.Single<List<WatchedContent>>

    abstract fun fetchUserRewards(): io.reactivex.Single<GenericCDSResponse<UserRewardsResponse>>

    abstract fun fetchChildren(): io.reactivex.Observable<List<Child>>

    abstract fun observeChildren(): io.reactivex.Observable<List<Child>>

    /** The name the live class screens use for observeChildren: the children, the active one marked. */
    fun getActiveChildListObservable(): io.reactivex.Observable<List<Child>> = observeChildren()

    /** The name the live class screens use for fetchCourseTypesObservable: course types with their courses. */
    fun getCourseTypesWithCourses(): io.reactivex.Observable<List<CourseType>> = fetchCourseTypesObservable()

    abstract fun fetchCoupons(): io.reactivex.Single<List<ShopifyCoupon>>

    abstract fun fetchAvailableCoupons(): io.reactivex.Single<List<ShopifyCoupon>>

    /** The coupons stored on the device: [fetchAvailableCoupons]. */
    fun getShopifyCoupons(): io.reactivex.Single<List<ShopifyCoupon>> = fetchAvailableCoupons()

    open abstract fun fetchReferralConfig(): io.reactivex.Single<ReferralRewardConfiguration>

    abstract fun isPremiumUser(): io.reactivex.Single<Boolean>

    abstract fun fetchSupportConfig(): io.reactivex.Single<SupportConfig>

    abstract fun updateCartItem(shopifyProducts: ShopifyProductCartDetails): io.reactivex.Single<Boolean>

    abstract fun addToCart(shopifyProducts: List<ShopifyProductCartDetails>): io.reactivex.Single<Boolean>

    abstract fun createOtpLessSession(): io.reactivex.Single<OTPLessLoginInitiateCDSResponse>

    abstract fun recordPayment(razorPayPaymentData: RazorPayPaymentData): io.reactivex.Single<Boolean>

    abstract fun observeCartItems(): io.reactivex.Observable<List<ShopifyProductCartDetails>>

    abstract fun observeSubscription(): io.reactivex.Observable<Subscription>

    open abstract fun fetchPaymentOptions(): io.reactivex.Single<PaymentOptionsConfig>

    /**
     * fees may be null when no fee applies; courseName is sent along with the order.
     */
    open abstract fun placeOrder(
        products: List<PurchaseItemModel>,
        shippingDetails: ShippingDetails?,
        userId: String?,
        fees: Float?,
        courseName: String?
    ): io.reactivex.Single<GenericCDSResponse<OrderIdResponse>>

    open abstract fun fetchPaymentData(): io.reactivex.Single<RazorPayPaymentData>

    open abstract fun getAuthToken(): io.reactivex.Single<String>

    /**
     * Creates a subscription for one course type id; the wrapped response may be null at either
     * level.
     */
    open abstract fun createSubscription(courseTypeId: String): io.reactivex.Single<GenericCDSResponse<RazorpaySubscriptionResponse>>

    abstract fun markNewEpisodeDialogShown(): io.reactivex.Single<Boolean>

    /**
     * Fire-and-forget toggles; failures are not reported to callers.
     */
    abstract fun setChildActive(id: String, status: Boolean)

    abstract fun cancelSubscription(id: String): io.reactivex.Single<Boolean>

    /** The name the parent zone uses for cancelSubscription: cancels the recurring plan [id] (Razorpay's subscription id). */
    fun cancelRecurringSubscription(id: String): io.reactivex.Single<Boolean> = cancelSubscription(id)

    /** The name the parent zone uses for registerDevice: saves the child's name, birth date and gender on the server and here. */
    fun updateChildProfile(name: String, dob: String, gender: String, childId: String, parentId: String): io.reactivex.Single<Boolean> =
        registerDevice(name, dob, gender, childId, parentId)

    /** The name the parent zone uses for checkAccessStatus: saves the parent's phone, email and name on the server and here. */
    fun updateUserProfile(phone: String, email: String?, name: String?, userId: String): io.reactivex.Single<Boolean> =
        checkAccessStatus(phone, email, name, userId)

    abstract fun setFlagEnabled(isEnabled: Boolean)

    abstract fun hasCartItems(): io.reactivex.Single<Boolean>

    abstract fun isEnrolled(id: String): Boolean

    abstract fun fetchThemesOnce(): io.reactivex.Single<List<Theme>>

    abstract fun setItemFlagged(id: String, status: Boolean)

    /**
     * Synchronous read of the last stored update time in milliseconds.
     */
    abstract fun getLastUpdateTime(): Long

    abstract fun getCartQuantity(id: String): io.reactivex.Single<Int>

    abstract fun logout(): io.reactivex.Single<Boolean>

    /** The name the parent zone's sign-out uses for logout: pushes the watch history, signs out and clears the data here. */
    fun clearAllData(): io.reactivex.Single<Boolean> = logout()

    abstract fun hasPendingRewards(): io.reactivex.Single<Boolean>

    abstract fun fetchChild(): io.reactivex.Observable<Child>

    abstract fun fetchSelectedChild(): io.reactivex.Single<Child>

    // The members below are those that the screens call under these names.

    /** The signed-in user, again whenever the stored user changes. */
    abstract fun getUserObservable(): io.reactivex.Observable<User>

    /** The stored children, again whenever they change, the active one marked. */
    abstract fun getChildListObservable(): io.reactivex.Observable<List<Child>>

    /** The stored children, once. */
    abstract fun getChildSingle(): io.reactivex.Single<List<Child>>

    /** The plans offered for sale: the offer plans when [showOffers], else the payment plans. */
    fun getSubscriptionPlansObservable(showOffers: Boolean): io.reactivex.Observable<List<Product>> = fetchProducts(showOffers)

    /** A stored on/off setting under [key] (false when never set). */
    abstract fun getBooleanItem(key: String): Boolean

    abstract fun setBooleanItem(key: String, value: Boolean)

    /** The name some screens use for setBooleanItem. */
    fun saveBoolean(key: String, value: Boolean) = setBooleanItem(key, value)

    /** The daily usage limit in minutes that setLastSyncTime stores; -1 when there is none. */
    abstract fun getTimerLimit(): Long

    /** The name some screens use for getTimerLimit. */
    fun getTimeLimitMinutes(): Long = getTimerLimit()

    /** Whether the background music is on (the home screen's music button). */
    abstract fun isMusicOn(): Boolean

    /** Stores the music button's state that isMusicOn reads. */
    abstract fun setNotificationsEnabled(enabled: Boolean)

    /** The active child's stars. */
    abstract fun getStarsCount(): Int

    /** The stored subscription, as LiveData. */
    fun getUserStatus(): LiveData<Subscription> = getSubscriptionLive()

    /** The name some screens use for markNewEpisodeDialogShown. */
    fun setNewEpisodeDialogLastWatched(): io.reactivex.Single<Boolean> = markNewEpisodeDialogShown()

    /** The variant of the prompt modal to show. */
    abstract fun getPromptKey(): io.reactivex.Single<String>

    /** The name some screens use for fetchPromptModal. */
    fun getPromptContent(isUserSubscribed: Boolean, promptKey: String): io.reactivex.Single<PromptModalModel> =
        fetchPromptModal(isUserSubscribed, promptKey)

    /** The name some screens use for fetchActivities: today's challenge activities. */
    fun getDailyChallenges(): io.reactivex.Single<List<Activity>> = fetchActivities()

    /** The avatar the user picked last (setAvatarId). */
    abstract fun getSelectedAvatarId(): Int

    /** The name the daily challenge's child step uses for getSelectedAvatarId. */
    fun getAvatar(): Int = getSelectedAvatarId()

    /** The daily challenge activities that the active child completed on [date], as the server has them. */
    abstract fun getDailyChallengeCompletedFromApi(date: String): io.reactivex.Single<List<DailyChallengeProgress>>

    /** The name some screens use for fetchLearningPaths. */
    fun getLearningPaths(pathType: String): io.reactivex.Observable<List<LearningPath>> = fetchLearningPaths(pathType)

    /** The name some screens use for fetchSelectedChild. */
    fun getCurrentChild(): io.reactivex.Single<Child> = fetchSelectedChild()

    /** The name some screens use for fetchSelectedChild: the active child, once. */
    fun getActiveChildSingle(): io.reactivex.Single<Child> = fetchSelectedChild()

    companion object {
        /**
         * The Java callers' form of a favourites page request with default arguments: bit 8 of
         * [mask] leaves the type at its default ("content").
         */
        @JvmStatic
        fun fetchFavouritesPage(
            repository: AppRepository, userId: String, childId: String, pageNo: Int?, type: String?, mask: Int, marker: Any?
        ): io.reactivex.Single<List<Content>> =
            repository.fetchFilteredContent(userId, childId, pageNo, if (mask and 8 != 0) "content" else type)
    }

    /** The name the favourites screen uses for fetchFavouriteScreenConfig (its cards). */
    fun getFavouriteScreenItems(): io.reactivex.Single<FavouriteScreenUiConfiguration> = fetchFavouriteScreenConfig()

    /** The name the favourites list uses for fetchFilteredContent: the child's favourite videos from the server, page [pageNo]. */
    fun fetchFavoritesList(userId: String, childId: String, pageNo: Int?): io.reactivex.Single<List<Content>> =
        fetchFilteredContent(userId, childId, pageNo, "content")

    /** The name some screens use for fetchChild. */
    fun getActiveChildObservable(): io.reactivex.Observable<Child> = fetchChild()

    /** The name some screens use for getChildrenLive. */
    fun getChildListLiveData(): LiveData<List<Child>> = getChildrenLive()

    /** The name some screens use for createLead. */
    fun createLeadOnEnroll(courseName: String, course: Course?): io.reactivex.Single<CreateLeadResponse> =
        createLead(courseName, course)

    /** The name the splash uses for fetchSplashContent: the content a first start preloads. */
    fun preFetchInitialData(): io.reactivex.Single<Boolean> = fetchSplashContent()

    /** The name the splash and tracing use for getAssetUrl: downloads the recognizer model of a language. */
    fun downloadRecognizerModel(languageTag: String): io.reactivex.Single<String> = getAssetUrl(languageTag)

    /** The name the tracing categories use for isAccessible: whether the recognizer model of a language is downloaded. */
    fun checkRecognizerModelDownloaded(languageTag: String): io.reactivex.Single<Boolean> = isAccessible(languageTag)

    /** The name the splash uses for fetchFireStoreNotifications: the user's pending notifications. */
    fun getUserNotifications(userId: String): io.reactivex.Single<List<CustomNotificationFirestore>> =
        fetchFireStoreNotifications(userId)

    /** The name the payment screens use for observeUserRegistered: clears the stored payment data. */
    fun deleteRazorpayPaymentData(): io.reactivex.Single<Boolean> = observeUserRegistered()

    /** The name the home screen's update check uses for fetchAppVersions: the versions above [currentVersion] up to [playstoreVersion]. */
    fun getAppVersion(currentVersion: Int, playstoreVersion: Int): io.reactivex.Single<List<AppVersion>> =
        fetchAppVersions(currentVersion, playstoreVersion)

    /** The name the age-group modal uses for updateChildDetails: stores the date of birth [dob] of the child [childId]. */
    fun updateChildDOB(dob: String, childId: String): io.reactivex.Single<Boolean> = updateChildDetails(dob, childId)
}
