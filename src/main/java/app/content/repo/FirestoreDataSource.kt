/*
 * Gives the app its Firestore reads: one FirebaseFirestore instance is picked on first use, lazy
 * references to collections and configuration documents hang off it, and second getter names
 * republish them for subclasses and Java callers. The few queries written here wrap Firestore task
 * callbacks in RxJava: tracings are fetched one category at a time and flattened in category
 * order, plans come from one of two collections sorted by display position, and songs are fetched
 * ten ids per getFilteredSongs call. Everything else is abstract, and since every reference goes
 * through firestore, the first one touched fixes the Firebase app for all later reads.
 */
package app.content.repo

import com.ralrorix.zallenor.BuildConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrorix.core.ActivityResponse
import com.ralrorix.core.ContentListResponse
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.AppVersion
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.ralrorix.core.domain.model.FavouriteScreenUiConfiguration
import com.ralrorix.core.domain.model.FirestoreFilter
import com.ralrorix.core.domain.model.FirestoreOperators
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.LearningPathConfig
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.PromptModalModel
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.SupportConfig
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.badges.BadgesScreenUiConfiguration
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.insights.UserInsights
import com.ralrorix.core.model.AppLanguages
import com.ralrorix.core.model.ShopHotDeals
import app.getObservable
import com.ralrorix.core.domain.model.Tracing
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Subclasses implement the abstract queries; the concrete helpers here lean on three of them,
 * getFilteredSongs, getContents and getActivities, so what those return is exactly what the
 * helpers pass on.
 */
abstract class FirestoreDataSource {
    // Debug builds and the withAds flavor use the default app; everything else uses the named production app.
    val firestore: FirebaseFirestore by lazy {
        // The condition runs once, on the first read of firestore, since lazy caches its result; a
        // running object therefore keeps one instance no matter how often the references below are
        // read.
        if ((BuildConfig.BUILD_TYPE == "debug") || (BuildConfig.FLAVOR == "withAds")) {
            Firebase.firestore
        } else {
            // FirebaseApp.getInstance throws IllegalStateException when no app of that name has
            // been initialized, so in builds that reach this branch the named app must exist
            // before any reference in this class is first read.
            FirebaseFirestore.getInstance(FirebaseApp.getInstance("zallenor-prod"))
        }
    }
    /**
     * Always the default app's instance, whatever the build, so it is the same database as
     * firestore in debug and withAds builds and a different one otherwise.
     */
    protected val fallbackFirestore by lazy { Firebase.firestore }
    /**
     * A collection path needs an odd number of segments, so this three-segment path names the
     * paymentPlans subcollection under the android document of appConfiguration; offerPlans below
     * sits beside it.
     */
    protected val paymentPlansCollection by lazy {
        firestore.collection("appConfiguration/android/paymentPlans")
    }
    protected val offerPlansCollection by lazy {
        firestore.collection("appConfiguration/android/offerPlans")
    }
    protected val themeCollection by lazy {
        firestore.collection("theme")
    }

    protected val insightsCollection by lazy {
        firestore.collection("insights")
    }

    protected val albumCollection by lazy {
        firestore.collection("album")
    }

    protected val magicBoxCollection by lazy {
        firestore.collection("magicBox")
    }

    protected val todaysChallengeCollection by lazy {
        firestore.collection("todaysChallenge")
    }

    protected val tracingCollection by lazy {
        firestore.collection("tracing")
    }

    protected val productsCollection by lazy {
        firestore.collection("products")
    }

    /**
     * Two segments make this a document reference, one configuration document read whole, unlike
     * the collection references around it; every firestore.document entry in this class follows
     * the same even-segment rule.
     */
    protected val signupModalConfig by lazy {
        firestore.document("appConfiguration/signupModalConfig")
    }

    protected val signupModalConfigV2 by lazy {
        firestore.document("appConfiguration/signupModalConfigV2")
    }

    protected val badgesDescriptionModal by lazy {
        firestore.document("appConfiguration/badgesDescriptionModal")
    }

    protected val subsModalConfig by lazy {
        firestore.document("appConfiguration/subsModalConfig")
    }

    /**
     * A subcollection of the homeScreenConfig document, so its items are separate documents rather
     * than fields of that document.
     */
    protected val homeScreenItemCollection by lazy {
        firestore.collection("appConfiguration/homeScreenConfig/homeScreenItem")
    }

    protected val newEpisodesDialog by lazy {
        firestore.document("appConfiguration/newEpisodesDialog")
    }

    protected val learningPathCollection by lazy {
        firestore.collection("learningPath")
    }

    /**
     * gameCollection and gameRootCollection name the same gameV2 path; each lazy builds its own
     * CollectionReference, but queries through either read the same documents.
     */
    protected val gameCollection by lazy {
        firestore.collection("gameV2")
    }
    protected val gameRootCollection by lazy {
        firestore.collection("gameV2")
    }
    protected val courseTypeCollection by lazy {
        firestore.collection("courseType")
    }
    protected val contentCollection by lazy {
        firestore.collection("content")
    }
    protected val tracingCategoryCollection by lazy {
        firestore.collection("tracingCategory")
    }
    protected val appVersionCollection by lazy {
        firestore.collection("appVersion")
    }
    protected val languagesConfig by lazy {
        firestore.document("appConfiguration/languages")
    }
    protected val favouriteUiConfig by lazy {
        firestore.document("appConfiguration/favouriteUIConfiguration")
    }
    protected val shopCollection by lazy {
        firestore.collection("shop")
    }
    /**
     * This document lives inside the shop collection, so an unfiltered read of shopCollection also
     * returns it alongside the other shop documents.
     */
    protected val heroBannerConfig by lazy {
        firestore.document("shop/heroBanner")
    }
    protected val discountsCollection by lazy {
        firestore.collection("appConfiguration/shopConfig/discounts")
    }
    protected val userDiscountCollection by lazy {
        firestore.collection("userDiscount")
    }
    protected val badgesScreenConfig by lazy {
        firestore.document("appConfiguration/badgesScreenUiConfiguration")
    }
    protected val rewardsCollection by lazy {
        firestore.collection("rewards")
    }
    protected val usersCollection by lazy {
        firestore.collection("usersV2")
    }
    protected val referralRewardsConfig by lazy {
        firestore.document("appConfiguration/referralRewardsV2")
    }
    protected val supportButtonConfig by lazy {
        firestore.document("appConfiguration/supportButton")
    }
    /**
     * Private, unlike its neighbours, so subclasses reach it only through parentSectionConfigRef.
     */
    private val parentSectionConfig by lazy {
        firestore.document("appConfiguration/parentSectionConfig")
    }
    protected val paymentMethodsConfig by lazy {
        firestore.document("appConfiguration/paymentMethods")
    }
    protected val paywallConfig by lazy {
        firestore.document("appConfiguration/paywallConfiguration")
    }
    protected val signInConfig by lazy {
        firestore.document("appConfiguration/signIn")
    }
    protected val errorMessagesConfig by lazy {
        firestore.document("appConfiguration/errorMessagesConfig")
    }

    /**
     * These public functions let code outside the class hierarchy reach protected references; the
     * first call builds the reference and, if not yet done, selects the Firestore instance.
     */
    fun getLearningPathRef() = learningPathCollection

    fun getProductsRef() = productsCollection

    fun getShopRef() = shopCollection

    fun getTracingRef() = tracingCollection

    fun getUserDiscountRef() = userDiscountCollection

    // The references above under the names that FirestoreRemoteDataSource and its helpers use.
    protected val favouriteScreenConfigRef get() = favouriteUiConfig
    protected val usersRef get() = usersCollection
    protected val payWallConfigurationRef get() = paywallConfig
    protected val gameCategoryConfig get() = gameCollection
    /**
     * Public, unlike the surrounding protected names, so callers outside subclasses can use it
     * too.
     */
    val gameRootRef get() = gameRootCollection
    protected val homeScreenConfig get() = homeScreenItemCollection
    protected val heroBannerRef get() = heroBannerConfig
    protected val introCarouselRef get() = signInConfig
    /**
     * Without the JvmName this getter would compile to getProductsRef(), the same JVM signature as
     * the function getProductsRef() above, and the class would not compile; tracingRef and shopRef
     * below are renamed for the same reason.
     */
    @get:JvmName("productsReference") protected val productsRef get() = productsCollection
    protected val referralRewardRef get() = referralRewardsConfig
    protected val albumRef get() = albumCollection
    /**
     * Hands out the selected FirebaseFirestore itself, so a caller building its own paths still
     * reads from the same database as the references here.
     */
    val contentDB get() = firestore
    protected val themesRef get() = themeCollection
    protected val tracingCategoryRef get() = tracingCategoryCollection
    protected val badgesDescriptionModalConfig get() = badgesDescriptionModal
    protected val errorMessagesConfigRef get() = errorMessagesConfig
    protected val newEpisodesDialogConfig get() = newEpisodesDialog
    /**
     * appliedCouponRef, getUserDiscountRef and getRedeemedCouponsRef all return
     * userDiscountCollection, so changing that path moves all three.
     */
    protected val appliedCouponRef get() = userDiscountCollection
    protected val parentSectionConfigRef get() = parentSectionConfig
    protected val paymentOptionsConfigRef get() = paymentMethodsConfig
    protected val signupModalV2Config get() = signupModalConfigV2
    protected val supportConfigRef get() = supportButtonConfig
    @get:JvmName("tracingReference") protected val tracingRef get() = tracingCollection
    protected val allRewardsRef get() = rewardsCollection
    protected val languagesRef get() = languagesConfig
    protected val appVersionRef get() = appVersionCollection
    protected val badgesCategoryRef get() = badgesScreenConfig
    protected val contentRef get() = contentCollection
    @get:JvmName("shopReference") protected val shopRef get() = shopCollection
    protected val courseTypesRef get() = courseTypeCollection

    /** The user's redeemed coupons documents (one per user id). */
    fun getRedeemedCouponsRef() = userDiscountCollection

    /** The insights and today's challenge collections, as the Java helpers read them (lazily). */
    @JvmField val insightsRef: Lazy<com.google.firebase.firestore.CollectionReference> = lazy { insightsCollection }
    /**
     * As JvmFields these are plain public fields holding the Lazy itself; Java callers call
     * getValue(), which is when the collection reference, and possibly the Firestore instance, is
     * first built.
     */
    @JvmField val activitiesCollection: Lazy<com.google.firebase.firestore.CollectionReference> = lazy { todaysChallengeCollection }

    /** The active tracings (schema version 1) of one tracing category. */
    fun getActivityListInCategory(categoryId: String): Single<List<Tracing>> = Single.create { emitter ->
        tracingCollection.whereEqualTo("isActive", true)
            .whereEqualTo("categoryId", categoryId)
            .whereEqualTo("schemaVersion", 1L)
            .get()
            .addOnSuccessListener { emitter.onSuccess(it.toObjects(Tracing::class.java)) }
            .addOnFailureListener { emitter.onError(it) }
    }.observeOn(io.reactivex.schedulers.Schedulers.io())

    /** The tracings of every category in [categoryIds], category after category. */
    fun getTracings(categoryIds: List<String>): Single<List<Tracing>> =
        Observable.fromIterable(categoryIds)
            .concatMapSingle { getActivityListInCategory(it) }
            .toList()
            .map { it.flatten() }

    /**
     * The subscription plans, again on every change: the offer plans when [showOffers], else the
     * payment plans, in display order. [isSubscribed] does not narrow the stored plans.
     */
    fun getPlans(isSubscribed: Boolean, showOffers: Boolean): Observable<List<Product>> =
        (if (showOffers) offerPlansCollection else paymentPlansCollection)
            .getObservable<Product>()
            .map { plans -> plans.sortedBy { it.displayPosition } }

    /** The songs with the given ids, ten ids to a query. */
    fun getSongs(songIds: List<String>): Single<List<Song>> =
        Observable.fromIterable(songIds)
            .buffer(10)
            .concatMapSingle { ids ->
                getFilteredSongs(listOf(FirestoreFilter.Advanced("id", ids, FirestoreOperators.IN)))
            }
            .toList()
            .map { it.flatten() }

    /** The learning path document [id] as [T], again on every change. */
    inline fun <reified T : Any> getLearningPathDocument(id: String): Observable<T> =
        getLearningPathRef().document(id).getObservable<T>()

    /**
     * The abstract queries from here return Single for one value or an error, and Observable where
     * more than one value may arrive, as with getLearningPaths, getLearningPathConfig,
     * getUserInsights and observeActivities.
     */
    abstract fun getHomeItems(): Single<List<HomeItem>>

    /**
     * getDailyChallenges below delegates here, passing its ageGroup as the second argument.
     */
    abstract fun getActivities(
        loadAllActivities: Boolean,
        userId: String
    ): Single<List<Activity>>

    abstract fun getTracingCategories(): Single<List<TracingCategory>>

    abstract fun getThemes(): Single<List<Theme>>

    abstract fun getGameCategories(contentId: String): Single<List<GameCategory>>

    abstract fun getGameRoots(): Single<List<GameRoot>>

    abstract fun getGameCategory(rootId: String): Single<GameCategory>

    abstract fun getAppVersions(
        appMajorVersion: Int,
        androidSdkVersion: Int
    ): Single<List<AppVersion>>

    abstract fun getNewEpisodeDialogs(): Single<List<NewEpisodeDialogModel>>

    abstract fun getAppLanguages(): Single<AppLanguages>

    abstract fun getFavouriteScreenUiConfiguration(): Single<FavouriteScreenUiConfiguration>

    abstract fun getParentSectionConfig(): Single<ParentSectionConfig>

    abstract fun getPaymentOptionsConfig(): Single<PaymentOptionsConfig>

    abstract fun getPayWallConfiguration(): Single<FirestorePayWallConfiguration>

    abstract fun getProductGroups(): Single<List<ProductGroup>>

    abstract fun getProductGroup(groupId: String): Single<ProductGroup>

    abstract fun getBadgesScreenUiConfiguration(): Single<BadgesScreenUiConfiguration>

    abstract fun getRewards(): Single<List<Reward>>

    abstract fun getReferralRewardConfiguration(): Single<ReferralRewardConfiguration>

    abstract fun getBadgesDescriptionDialogModel(): Single<BadgesDescriptionDialogModel>

    abstract fun hasUnlocked(contentId: String?, userId: String): Single<Boolean>

    abstract fun getLearningPaths(userId: String): Observable<List<LearningPath>>

    abstract fun getLearningPathConfig(userId: String): Observable<LearningPathConfig>

    /**
     * The two getProducts overloads differ only in parameter type, a filter list or a single id,
     * and both return a list; Kotlin picks one by the argument's static type.
     */
    abstract fun getProducts(shopFilters: List<FirestoreFilter>): Single<List<Product>>

    abstract fun getProducts(id: String): Single<List<Product>>

    abstract fun getShopHotDeals(): Single<ShopHotDeals>

    abstract fun getProductsCollections(): Single<List<ProductsCollection>>

    /**
     * bookType and limit accept null, so callers may leave either constraint out.
     */
    abstract fun getProductsCollection(
        shopifyId: String,
        bookType: String?,
        limit: Int?,
    ): Single<ProductsCollection>

    abstract fun getErrorMessages(): Single<ErrorMessages>

    abstract fun getSupportConfig(): Single<SupportConfig>

    abstract fun getCustomNotifications(
        channelId: String
    ): Single<List<CustomNotificationFirestore>>

    abstract fun getPromptModal(
        isUserSubscribed: Boolean,
        userId: String
    ): Single<PromptModalModel>

    abstract fun getOnboardingFlowCarousel(): Single<OnboardingFlowCarousel>

    /**
     * Overloads the concrete getSongs(songIds) above; the extra Int parameter keeps the signatures
     * apart, so a call with one list argument always reaches the concrete version.
     */
    abstract fun getSongs(
        genreId: String,
        songCount: Int
    ): Single<List<Song>>

    /**
     * Returns the Firestore Task directly rather than an Rx type, so callers attach their own
     * listeners or convert it.
     */
    abstract fun deleteDocument(collection: String, documentId: String): Task<Void>

    abstract fun getActivityResponse(id: String): Single<ActivityResponse>

    abstract fun getContentListResponse(id: String): Single<ContentListResponse>

    abstract fun getActivityDetails(id: String): Single<ActivityResponse>

    abstract fun getAlbums(): Single<List<Album>>

    /**
     * field is nullable, so implementations must accept a null field name.
     */
    abstract fun getIdsByField(field: String?): Single<List<String>>

    /**
     * getSongs(songIds) above calls this with one filter, an IN match on id holding at most ten
     * ids; with 23 ids it calls three times with 10, 10 and 3 ids and concatenates the results in
     * that order, and with no ids it never calls at all. Results inside one chunk keep whatever
     * order this returns, not the order of songIds.
     */
    abstract fun getFilteredSongs(shopFilters: List<FirestoreFilter>): Single<List<Song>>

    /**
     * The star projection lets the list mix GameActivity values with different type arguments;
     * callers can read each one's type-parameter values only as the parameter's upper bound.
     */
    abstract fun getGameActivities(filters: List<FirestoreFilter>): Single<List<GameActivity<*>>>

    abstract fun getUserInsights(userId: String): Observable<UserInsights>

    abstract fun getShopifyCoupons(): Single<List<ShopifyCoupon>>

    abstract fun observeActivities(userId: String, contentId: String): Observable<List<Activity>>

    /**
     * getChildrenByFilter below returns exactly this for the same filters.
     */
    abstract fun getContents(shopFilters: List<FirestoreFilter>): Single<List<Content>>

    abstract fun getCourseTypes(): Single<List<CourseType>>

    abstract fun getContentList(
        contentListId: String,
        limit: Int,
    ): Single<ContentListResponse>

    /** The products of one product group. */
    abstract fun getProductsByGroup(groupId: String): Single<List<Product>>

    /** The activities of the learning path [pathId] under [parentPath], again on every change. */
    abstract fun getActivityList(parentPath: String, pathId: String): Observable<List<Activity>>

    /** One page of a theme's contents. */
    abstract fun getThemeContent(themeId: String, pageNo: Int): Single<ContentListResponse>

    /** The name the sign-in flow uses for getContents: the content documents that match [filters]. */
    fun getChildrenByFilter(filters: List<FirestoreFilter>): Single<List<Content>> = getContents(filters)

    /** The name the sign-in flow uses for getActivities: the daily challenge activities for [ageGroup]. */
    fun getDailyChallenges(loadAllActivities: Boolean, ageGroup: String): Single<List<Activity>> =
        getActivities(loadAllActivities, ageGroup)
}
