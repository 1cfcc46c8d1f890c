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

import w.c.a

/**
 * Data access contract for the app; most calls return w.c.q for one-shot results and w.c.k for
 * streams that keep emitting updates.
 */
abstract class AppRepository {
    abstract fun changePassword(oldPass: String, newPass: String): w.c.q<Boolean>

    abstract fun isDarkMode(): Boolean

    /**
     * Declared open and abstract together; subclasses must still implement it, the open modifier
     * adds nothing.
     */
    open abstract fun isLoggedIn(): w.c.q<Boolean>

    open abstract fun getAssetUrl(assetId: String): w.c.q<String>

    open abstract fun updateContentIds(contentIds: List<String>): w.c.q<Boolean>

    open abstract fun getProgressRatio(): w.c.q<Float>

    open abstract fun fetchNewEpisodeDialog(): w.c.q<NewEpisodeDialogModel?>

    open abstract fun isAccessible(id: String): w.c.q<Boolean>

    open abstract fun isContentSaved(id: String): w.c.q<Boolean>

    open abstract fun fetchFavouriteScreenConfig(): w.c.q<FavouriteScreenUiConfiguration>

    open abstract fun fetchPromptModal(
        isInstagramAttempted: Boolean,
        appsflyerId: String,
    ): w.c.q<PromptModalModel>

    /**
     * Stream of watched content; emits again whenever the stored list changes rather than
     * completing after one value.
     */
    open abstract fun observeWatchedContent(): w.c.k<List<WatchedContent>>

    open abstract fun hasNewContent(): w.c.q<Boolean>

    open abstract fun updateUserField(key: String, value: String): w.c.q<Boolean>

    open abstract fun updateContentProgress(
        content: Content,
        isCompleted: Boolean
    ): w.c.q<Boolean>

    /**
     * Returns a Task instead of w.c.q, so callers wait on it differently from the
     * other methods.
     */
    open abstract fun saveUserDetails(
        userId: String,
        uid: String
    ): com.google.android.gms.tasks.Task<Void>

    /**
     * Both the list and its elements may be null, so consumers must filter before use.
     */
    open abstract fun fetchSessions(id: String): w.c.k<List<Session?>?>

    /**
     * Fetches sessions bounded by two ids; the order of id and secondId sets the range.
     */
    open abstract fun fetchSessionsInRange(id: String, secondId: String): w.c.q<List<Session>>

    open abstract fun fetchSessionsOnce(id: String): w.c.q<List<Session>>

    open abstract fun fetchActivities(): w.c.q<List<Activity?>?>

    /**
     * Completing an activity also records the given daily challenge progress in the same call.
     */
    open abstract fun completeActivity(
        activity: Activity,
        dailyChallengeProgress: DailyChallengeProgress
    ): w.c.q<Boolean>

    open abstract fun fetchLearningPaths(id: String): w.c.k<List<LearningPath?>?>

    /**
     * intSize null leaves the result size unbounded; type defaults to "content" when callers omit
     * it.
     */
    open abstract fun fetchFilteredContent(
        id: String,
        filter: String,
        intSize: Int? = null,
        type: String = "content"
    ): w.c.q<List<Content?>?>

    /**
     * Live progress for one id; elements may be null and the list itself may be null.
     */
    open abstract fun observeDailyChallengeProgress(id: String): w.c.k<List<DailyChallengeProgress?>?>

    open abstract fun fetchDailyChallengeProgress(): w.c.q<List<DailyChallengeProgress>>

    open abstract fun saveWatchedContent(watchedContents: List<WatchedContent>): w.c.q<Boolean>

    open abstract fun fetchProductsCollections(): w.c.q<List<ProductsCollection?>?>

    /**
     * size may be null, meaning no explicit limit is passed.
     */
    open abstract fun fetchProductsCollection(id: String, filter: String, size: Int?): w.c.q<ProductsCollection>

    /**
     * Needs both the learning path id and the sub path id; emits null when the pair resolves to
     * nothing.
     */
    open abstract fun fetchSubLearningPath(learningPathId: String, subLearningPathId: String): w.c.k<SubLearningPath?>

    open abstract fun fetchGameCategories(id: String): w.c.q<List<GameCategory>>

    open abstract fun fetchGameCategory(id: String): w.c.q<GameCategory>

    /**
     * The star projection means the activity payload type is unknown to callers and must be
     * checked before use.
     */
    open abstract fun fetchGameActivity(id: String): w.c.q<GameActivity<*>>

    open abstract fun fetchGameActivities(id: String, filter: String): w.c.q<List<GameActivity<*>>>

    open abstract fun fetchGameRoots(): w.c.q<List<GameRoot>>

    /**
     * Synchronous check, unlike most methods here, so it must not block on remote data.
     */
    open abstract fun isChildLocked(id: String): Boolean

    open abstract fun fetchHotDeals(): w.c.q<ShopHotDeals>

    open abstract fun createLead(name: String, course: Course?): w.c.q<CreateLeadResponse>

    /**
     * Returns a w.c.a completion signal with no value; only success or failure is reported.
     */
    open abstract fun saveHistoryNode(phonicsHistoryId: String, phonicHistoryNode: PhonicsHistoryNode): a

    open abstract fun updateHistoryNode(phonicsHistoryId: String, phonicHistoryNode: PhonicsHistoryNode): a

    open abstract fun saveHistory(phonicsHistoryNode: PhonicsHistoryNode): a

    open abstract fun fetchBadgesDescription(): w.c.q<BadgesDescriptionDialogModel?>

    open abstract fun fetchShippingCharges(id: String): w.c.q<GenericCDSResponse<GetShippingResponse?>?>

    open abstract fun fetchUserInsights(): w.c.k<UserInsights?>

    open abstract fun fetchCurrentUser(): w.c.q<User?>

    open abstract fun isTrialActive(): w.c.q<Boolean>

    /**
     * isAdd chooses between adding and removing value under key on the child profile.
     */
    open abstract fun updateChildProfile(
        key: String,
        value: String,
        isAdd: Boolean
    ): w.c.q<Boolean>

    open abstract fun submitDetails(
        first: String,
        second: String,
        third: String,
        fourth: String
    ): w.c.q<Boolean>

    open abstract fun fetchChildrenOnce(): w.c.q<List<Child?>?>

    /**
     * Result may hold null entries for events that earned nothing.
     */
    open abstract fun postRewardEvents(eventsRequestModel: EventsRequestModel): w.c.q<MutableList<RewardsEarned?>?>

    /**
     * Fire-and-forget setter; no result or error reaches the caller.
     */
    open abstract fun setPlaybackPosition(position: Int)

    open abstract fun getCourseTypeLabel(courseType: CourseType?): w.c.q<String>

    /**
     * Takes epoch milliseconds; pair with getLastUpdateTime when comparing sync freshness.
     */
    open abstract fun setLastSyncTime(currentTimeMillis: Long)

    /**
     * Exposed as LiveData, so observers must be lifecycle-aware, unlike the Rx streams around it.
     */
    open abstract fun observeInteractiveQuestion(id: String): LiveData<InteractiveQuestion?>

    open abstract fun fetchLearningPathConfig(id: String): w.c.k<LearningPathConfig?>

    open abstract fun fetchAlbum(id: String): w.c.q<Album?>

    open abstract fun applyCoupons(appliedCoupons: MutableList<ShopifyCoupon?>): w.c.q<Boolean>

    open abstract fun fetchErrorMessages(): w.c.q<ErrorMessages?>

    open abstract fun fetchPayWallConfig(): w.c.q<FirestorePayWallConfiguration?>

    open abstract fun fetchNames(id: String): w.c.q<MutableList<String?>?>

    /**
     * endTime and versionCode are plain Ints; an endTime given in epoch milliseconds would
     * overflow Int.
     */
    open abstract fun fetchAppVersions(endTime: Int, versionCode: Int): w.c.q<List<AppVersion?>?>

    open abstract fun getChildrenLive(): LiveData<List<Child>>

    open abstract fun getBadgeCount(): w.c.q<Int?>

    /**
     * Synchronous count, returned without waiting for remote cart data.
     */
    open abstract fun getCartCount(): Int

    open abstract fun saveShippingDetails(shippingDetails: ShippingDetails?): w.c.q<Boolean>

    open abstract fun getSubscriptionLive(): LiveData<Subscription?>

    open abstract fun removeChild(id: String): w.c.q<Boolean>

    open abstract fun isSyncing(): w.c.q<Boolean>

    /**
     * onUpdate, when given, is called with each new user in addition to the stream emission.
     */
    open abstract fun fetchUser(onUpdate: ((User) -> Unit)? = null): w.c.k<User?>

    open abstract fun registerDevice(
        id: String,
        deviceId: String,
        deviceName: String,
        deviceModel: String,
        userUid: String
    ): w.c.q<Boolean>

    open abstract fun fetchParentSectionConfig(): w.c.q<ParentSectionConfig?>

    open abstract fun fetchEarnedRewards(): w.c.k<MutableList<RewardsEarned?>?>

    /**
     * forceRefresh true asks for a fresh load instead of a cached list.
     */
    open abstract fun fetchProducts(forceRefresh: Boolean): w.c.k<List<Product>>

    open abstract fun fetchSubscription(): w.c.k<Subscription?>

    abstract fun fetchTracing(id: String): w.c.q<Tracing?>

    abstract fun verifyPayment(paymentVerifyRequest: VerifyPaymentRequestModel): w.c.q<GenericCDSResponse<VerifyPaymentResponseModel?>?>

    abstract fun verifySubscriptionPayment(verifySubscriptionPaymentRequestModel: VerifySubscriptionPaymentRequestModel): w.c.q<GenericCDSResponse<VerifyPaymentResponseModel?>?>

    abstract fun fetchActivity(id: String): w.c.q<ActivityResponse?>

    abstract fun fetchThemes(): w.c.k<List<Theme?>?>

    abstract fun fetchAlbums(): w.c.k<List<Album?>?>

    abstract fun fetchRewards(): w.c.q<MutableList<Reward?>?>

    /**
     * Reward ids are Ints here while most other ids in this contract are Strings.
     */
    abstract fun claimReward(id: Int): w.c.q<Boolean?>

    abstract fun saveRewards(rewards: List<RewardsEarned?>): w.c.q<Boolean>

    abstract fun fetchContentList(id: String): w.c.q<ContentListResponse?>

    abstract fun observeTracings(id: String): w.c.k<List<Tracing?>?>

    abstract fun fetchBatches(id: String): w.c.k<List<Batch?>?>

    /**
     * Content is read from the given path under the handler; elements may be null.
     */
    abstract fun fetchContents(
        learningPathsMetaDataHandler: String,
        path: String
    ): w.c.k<List<Content?>?>

    abstract fun observeAllCourseTypes(): w.c.k<List<CourseType?>?>

    abstract fun observeCourseTypes(): w.c.k<List<CourseType?>?>

    open abstract fun fetchSongs(
        learningPathsMetaDataHandler: String,
        path: String
    ): w.c.k<List<Song?>?>

    abstract fun fetchLearningPath(id: String): w.c.k<LearningPath?>

    open abstract fun fetchNotifications(id: String): w.c.q<MutableList<CustomNotificationFirestore?>?>

    abstract fun fetchBadgesScreenConfig(): w.c.q<BadgesScreenUiConfiguration?>

    abstract fun fetchTracingsByCategory(categoryId: String): w.c.k<List<Tracing?>?>

    abstract fun fetchTracingCategories(): w.c.k<List<TracingCategory?>?>

    abstract fun fetchCourseTypes(): w.c.q<MutableList<CourseType?>?>

    abstract fun fetchCourse(id: String): w.c.q<Course?>

    abstract fun fetchHomeItems(): w.c.q<MutableList<HomeItem?>?>

    abstract fun fetchWatchedContent(): w.c.q<MutableList<WatchedContent?>?>

    abstract fun fetchUserRewards(): w.c.q<GenericCDSResponse<UserRewardsResponse?>?>

    abstract fun fetchChildren(): w.c.k<List<Child?>?>

    abstract fun observeChildren(): w.c.k<List<Child>>

    abstract fun fetchCoupons(): w.c.q<MutableList<ShopifyCoupon?>?>

    abstract fun fetchAvailableCoupons(): w.c.q<MutableList<ShopifyCoupon?>?>

    open abstract fun fetchReferralConfig(): w.c.q<ReferralRewardConfiguration>

    abstract fun isEmailVerified(): w.c.q<Boolean?>

    abstract fun fetchSupportConfig(): w.c.q<SupportConfig?>

    abstract fun updateCartItem(shopifyProducts: ShopifyProductCartDetails): w.c.q<Boolean>

    abstract fun addToCart(shopifyProducts: MutableList<ShopifyProductCartDetails?>): w.c.q<Boolean>

    abstract fun initiateOtpLogin(): w.c.q<OTPLessLoginInitiateCDSResponse?>

    abstract fun recordPayment(razorPayPaymentData: RazorPayPaymentData): w.c.q<Boolean?>

    abstract fun observeCartItems(): w.c.k<MutableList<ShopifyProductCartDetails?>?>

    abstract fun observeSubscription(): w.c.k<Subscription?>

    open abstract fun fetchPaymentOptions(): w.c.q<PaymentOptionsConfig>

    /**
     * fees may be null when no fee applies; courseName is sent along with the order.
     */
    open abstract fun placeOrder(
        products: List<PurchaseItemModel>,
        shippingDetails: ShippingDetails,
        userId: String,
        fees: Float?,
        courseName: String
    ): w.c.q<GenericCDSResponse<OrderIdResponse?>?>

    open abstract fun fetchPaymentData(): w.c.q<RazorPayPaymentData?>

    open abstract fun getAuthToken(): w.c.q<String>

    /**
     * Creates a subscription for one course type id; the wrapped response may be null at either
     * level.
     */
    open abstract fun createSubscription(courseTypeId: String): w.c.q<GenericCDSResponse<RazorpaySubscriptionResponse?>?>

    abstract fun isOnboardingComplete(): w.c.q<Boolean>

    /**
     * Fire-and-forget toggles; failures are not reported to callers.
     */
    abstract fun setChildActive(id: String, status: Boolean)

    abstract fun removeProduct(id: String): w.c.q<Boolean>

    abstract fun setNotificationsEnabled(isEnabled: Boolean)

    abstract fun isPaymentEnabled(): w.c.q<Boolean?>

    abstract fun isEnrolled(id: String): Boolean

    abstract fun fetchThemesOnce(): w.c.q<MutableList<Theme?>?>

    abstract fun setTrackingEnabled(id: String, status: Boolean)

    /**
     * Synchronous read of the last stored update time in milliseconds.
     */
    abstract fun getLastUpdateTime(): Long

    abstract fun getProgressPercent(id: String): w.c.q<Int>

    abstract fun isOffline(): w.c.q<Boolean>

    abstract fun fetchFlag(): w.c.q<Boolean>

    abstract fun fetchChild(): w.c.k<Child?>

    abstract fun fetchSelectedChild(): w.c.q<Child?>
}
