/*
 * Reads app content, configuration and per-user records from Firestore and returns them as RxJava
 * Single, Observable or Completable streams. Most methods start from a reference inherited from
 * FirestoreDataSource and narrow it with filters such as isActive, schemaVersion and a type field.
 * The result goes into a source object passed to Single.create or Observable.create, and some
 * methods then map the result or move work onto the io scheduler. Several sources receive this
 * instance. getCollectionActivities turns raw snapshots into typed activities. Coupon writes share
 * appliedCouponRef keyed by user id: the insert call creates the document and the update call adds
 * to it.
 */
package app.content.repo

import app.addFilters
import app.asCompletable
import app.fragment.util.MonthNames.DateFormats
import app.fragment.util.MonthNames.DateUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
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
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import com.ralrorix.core.domain.model.GameActivity
import com.ralrorix.core.domain.model.GameCategory
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.LearningPathConfig
import com.ralrorix.core.domain.model.MissingSound
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.PromptModalModel
import com.ralrorix.core.domain.model.RedeemedCoupon
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.core.domain.model.SupportConfig
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.badges.BadgesScreenUiConfiguration
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.domain.model.lanlezo.LanleZo
import com.ralrorix.core.domain.model.completeword.CompleteTheWord
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.insights.UserInsights
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel
import com.ralrorix.core.domain.model.racinggame.RacingGameModel
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import com.ralrorix.core.model.AppLanguages
import com.ralrorix.core.model.ShopHotDeals
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ralrorix.core.domain.model.NewEpisodeDialogsListModel
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

/**
 * Implements the FirestoreDataSource members by pairing each Firestore reference or query with a
 * source class. The class keeps no state of its own, so every call builds a new stream, and
 * nothing is read until that stream is subscribed.
 */
class FirestoreRemoteDataSource : FirestoreDataSource() {
    /**
     * Builds two strings from the current time: one in the daily-challenge format drives the
     * fetch, and one in the ISO-day format is handed to the mapper as the parent id. The
     * subscription flag and age group go to the source, and the age group goes to the mapper too.
     * The final cast is unchecked.
     */
    override fun getActivities(isSubscribed: Boolean, ageGroup: String): Single<List<Activity>> {
        val dateString =
            DateUtils.formatDate(Date(), DateFormats.DAILY_CHALLENGE)
        val parentId =
            DateUtils.formatDate(Date(), DateFormats.ISO_DAY)
        return Single.create(ActivitySubscribeAction(this, dateString, ageGroup, isSubscribed))
            .observeOn(
                Schedulers.io()
            )
            .map(
                ActivityParentIdMapper(
                    parentId,
                    ageGroup
                )
            ) as Single<List<Activity>>
    }

    /**
     * Reads the favourite-screen UI configuration document; nothing is mapped and no scheduler is
     * set, so results arrive on whatever thread the source emits on.
     */
    override fun getFavouriteScreenUiConfiguration(): Single<FavouriteScreenUiConfiguration> {
        val ref = favouriteScreenConfigRef
        return Single.create(
            FavouriteConfigSource(ref)
        )
    }

    /**
     * Reads the notifications subcollection under the given user's document and observes the list
     * on the io scheduler.
     */
    override fun getCustomNotifications(userId: String): Single<List<CustomNotificationFirestore>> {
        val notificationReference = usersRef.document(userId).collection("notifications")
        return Single.create(NotificationListSource<List<CustomNotificationFirestore>>(notificationReference))
            .observeOn(Schedulers.io())
    }

    override fun getPayWallConfiguration(): Single<FirestorePayWallConfiguration> {
        val ref = payWallConfigurationRef
        return Single.create(
            PayWallConfigSource(ref)
        )
    }

    /**
     * The caller's filters and this instance go to the source, and the unchecked cast gives the
     * result its GameActivity list type.
     */
    override fun getGameActivities(filters: List<FirestoreFilter>): Single<List<GameActivity<*>>> {
        return Single.create(GameFilterSource(this, filters))
            .observeOn(Schedulers.io()) as Single<List<GameActivity<*>>>
    }

    override fun getGameCategory(id: String): Single<GameCategory> {
        val documentReference = gameCategoryConfig.document(id)
        return Single.create(GameCategorySource(documentReference))
    }

    /**
     * Keeps active categories under parentId whose schemaVersion array contains 1, sorted by
     * displayPosition. Game roots, by contrast, compare schemaVersion by plain equality.
     */
    override fun getGameCategories(parentId: String): Single<List<GameCategory>> {
        val query =
            gameCategoryConfig.whereEqualTo("parentId", parentId)
                .whereEqualTo("isActive", true).whereArrayContains("schemaVersion", 1)
                .orderBy("displayPosition")
        return Single.create(GameCategoriesFetcher<List<GameCategory>>(query))
    }

    /**
     * Root entries are the game documents whose activityType is "root"; they must be active and
     * have schemaVersion equal to 1.
     */
    override fun getGameRoots(): Single<List<GameRoot>> {
        val query =
            gameRootRef.whereEqualTo("activityType", "root")
                .whereEqualTo("isActive", true)
                .whereEqualTo("schemaVersion", 1)
        return Single.create(GameRootsFetcher<List<GameRoot>>(query))
            .observeOn(Schedulers.io())
    }

    /**
     * Home items are chosen by array membership, so a document whose schemaVersion array lists 4
     * qualifies even if it lists other versions too.
     */
    override fun getHomeItems(): Single<List<HomeItem>> {
        val query = homeScreenConfig
            .whereArrayContains("schemaVersion", 4L)
            .whereEqualTo("isActive", true)
        return Single.create(HomeItemsFetcher<List<HomeItem>>(query))
            .observeOn(Schedulers.io())
    }

    override fun getShopHotDeals(): Single<ShopHotDeals> =
        Single.create(ShopHotDealsFetcher<ShopHotDeals>(heroBannerRef))

    override fun getOnboardingFlowCarousel(): Single<OnboardingFlowCarousel> =
        Single.create(OnboardingFlowCarouselFetcher<OnboardingFlowCarousel>(introCarouselRef))

    /**
     * Uses Observable rather than Single, so the source can emit more than once for the same
     * learning path id.
     */
    override fun getLearningPathConfig(learningPathId: String): Observable<LearningPathConfig> {
        return Observable.create(LearningPathSubscriber(this, learningPathId))
            .observeOn(Schedulers.io()) as Observable<LearningPathConfig>
    }

    /**
     * Passes the path type and this instance to the source; each emitted list is observed on io.
     */
    override fun getLearningPaths(pathType: String): Observable<List<LearningPath>> {
        return Observable.create(LearningPathTypeSource(this, pathType))
            .observeOn(Schedulers.io()) as Observable<List<LearningPath>>
    }

    /**
     * Matches the "id" field inside product-group documents rather than the document id. The
     * mapper reduces the queried groups to the single ProductGroup the Single returns.
     */
    override fun getProductGroup(id: String): Single<ProductGroup> {
        val query = productsRef
            .whereEqualTo("documentType", "product_group")
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 3L)
            .whereEqualTo("id", id)
        return Single.create(ProductGroupsFetch(query))
            .map(FirstProductGroupMapper<Any, Any>())
    }

    /**
     * Uses the same three filters as getProductGroup but without the id, so every active version-3
     * product group is returned.
     */
    override fun getProductGroups(): Single<List<ProductGroup>> {
        val query = productsRef
            .whereEqualTo("documentType", "product_group")
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 3L)
        return Single.create(ProductGroupsSnapshotFetch(query))
    }

    /**
     * The fixed filters (product type, active, schemaVersion 3) are applied first, and addFilters
     * then appends the caller's FirestoreFilter list to the same query.
     */
    override fun getProducts(filters: List<FirestoreFilter>): Single<List<Product>> {
        val query = productsRef
            .whereEqualTo("documentType", "product")
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 3L)
            .addFilters(filters)
        return Single.create(ProductsFetch(query))
    }

    /**
     * Narrows active version-3 products to one group by its groupId field.
     */
    override fun getProductsByGroup(groupId: String): Single<List<Product>> {
        val query = productsRef
            .whereEqualTo("documentType", "product")
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 3L)
            .whereEqualTo("groupId", groupId)
        return Single.create(ProductsSnapshotFetch(query))
    }

    override fun getReferralRewardConfiguration(): Single<ReferralRewardConfiguration> {
        val documentReference = referralRewardRef
        return Single.create(ReferralRewardConfigFetch(documentReference))
    }

    /**
     * Reads only the songs subcollection of the given album document, keeping active version-1
     * songs.
     */
    override fun getSongs(albumId: String, limit: Int): Single<List<Song>> {
        val albums = albumRef.document(albumId).collection("songs")
            .whereEqualTo("isActive", true).whereEqualTo("schemaVersion", 1L)
        return Single.create(SongsFetch(albums))
            .observeOn(Schedulers.io())
    }

    override fun getFilteredSongs(filters: List<FirestoreFilter>): Single<List<Song>> {
        // collectionGroup searches every collection named "songs" in the database, so matches can
        // come from any album; the caller's filters narrow the result further.
        return Single.create(SongsSource(contentDB.collectionGroup("songs").whereEqualTo("isActive", true).whereEqualTo("schemaVersion", 1L).addFilters(filters)))
            .observeOn(Schedulers.io())
    }

    /**
     * Lists active themes with schemaVersion 1, observed on io.
     */
    override fun getThemes(): Single<List<Theme>> {
        val query = themesRef
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 1L)
        return Single.create(ThemesSource(query))
            .observeOn(Schedulers.io())
    }

    /**
     * Only the isActive filter applies here; tracing categories are not checked for a schema
     * version.
     */
    override fun getTracingCategories(): Single<List<TracingCategory>> {
        val query = tracingCategoryRef.whereEqualTo("isActive", true)
        return Single.create(TracingCategoriesSource(query))
            .observeOn(Schedulers.io())
    }

    /**
     * Deletes one notification document under the user and returns the Firestore Task, so the
     * caller decides how to await it.
     */
    override fun deleteDocument(userId: String, documentId: String): Task<Void> {
        val users = usersRef.document(userId).collection("notifications")
            .document(documentId)
        return users.delete()
    }

    /**
     * The child id and this instance go to the source, and updates are observed on io.
     */
    override fun getUserInsights(childId: String): Observable<UserInsights> {
        return Observable.create(ChildDocumentSource(this, childId))
            .observeOn(Schedulers.io()) as Observable<UserInsights>
    }

    override fun getBadgesDescriptionDialogModel(): Single<BadgesDescriptionDialogModel> {
        val ref = badgesDescriptionModalConfig
        return Single.create(BadgesDescriptionFetcher<BadgesDescriptionDialogModel>(ref))
    }

    /**
     * A null coupon id returns false at once with no Firestore read. Otherwise the source checks
     * the user's redeemed coupons for that id.
     */
    override fun hasUnlocked(couponId: String?, userId: String): Single<Boolean> =
        if (couponId == null) Single.just(false) else
            Single.create(RedeemedCouponSource(this, userId, couponId))
                .observeOn(Schedulers.io()) as Single<Boolean>

    override fun getErrorMessages(): Single<ErrorMessages> {
        val documentReference = errorMessagesConfigRef
        return Single.create(ErrorMessagesFetcher<ErrorMessages>(documentReference))
    }

    /**
     * Returns one entry per snapshot in input order, so index i of the result matches snapshot i.
     * A null input gives null and an empty list gives an empty list. The class is chosen from
     * activityType, then type for games, and every branch requires schemaVersion to equal 1.
     */
    fun getCollectionActivities(documentSnapshots: List<DocumentSnapshot>?): List<Activity?>? {
        var list: MutableList<Activity?>? = null
        if (documentSnapshots != null) {
            list = ArrayList()
            for (documentSnapshot in documentSnapshots) {
                val activityType = documentSnapshot.getString("activityType")
                val type = documentSnapshot.getString("type")
                // Firestore stores whole numbers as Long, so the safe cast works for integer
                // fields; any other stored type gives null, and every branch then resolves to no
                // class.
                val version = documentSnapshot.get("schemaVersion") as? Long

                Timber.d("${documentSnapshot.id}:$activityType ===> ${documentSnapshot.data}")

                // Example: activityType "game", type "racing", schemaVersion 1 selects
                // RacingGameModel, while the same document with schemaVersion 2 yields null.
                // "missing_sound" is accepted both as an activityType and as a game type.
                val responseClass: Class<*>? =
                    when (activityType) {
                        "content" -> if (version == 1L) Content::class.java else null
                        "game" -> if (type == null) null else when (type) {
                            "complete_the_word" -> if (version == 1L) CompleteTheWord::class.java else null
                            "coloring_book" -> if (version == 1L) LanleZo::class.java else null
                            "letter_object_selection" -> if (version == 1L) PelroDorModel::class.java else null
                            "letter_sound_object_selection" -> if (version == 1L) MimeLiaModel::class.java else null
                            "missing_sound" -> if (version == 1L) MissingSound::class.java else null
                            "racing" -> if (version == 1L) RacingGameModel::class.java else null
                            "runner" -> if (version == 1L) RunnerGameModel::class.java else null
                            else -> null
                        }

                        "missing_sound" -> if (version == 1L) MissingSound::class.java else null
                        "sub_path" -> if (version == 1L) SubLearningPath::class.java else null
                        "tracing" -> if (version == 1L) Tracing::class.java else null
                        else -> null
                    }

                 // With no class chosen the entry stays null. If toObject throws, for instance on
                 // a field type mismatch, the exception is swallowed and the entry is null as
                 // well.
                 val activity = responseClass?.let { cls ->
                     try {
                         (documentSnapshot.toObject(cls) as Activity?)?.apply {
                             // For Content, the "lottie" thumbnail takes priority over "image".
                             // When both are missing, ResourceType receives null.
                             if (this is Content) thumbnailResource = ResourceType(thumbnailMap["lottie"] ?: thumbnailMap["image"])
                         }
                     } catch (e: Exception) {
                         null
                     }
                }

                // Null entries are still added so that positions stay aligned with the snapshots.
                list.add(activity)
            }
        }
        return list
    }

    /**
     * Reads the new-episode dialogs configuration document and unwraps its list model into a plain
     * list through the shared mapper.
     */
    override fun getNewEpisodeDialogs(): Single<List<NewEpisodeDialogModel>> {
        val documentReference = newEpisodesDialogConfig
        return Single.create(NewEpisodeDialogsFetcher<Any>(documentReference))
            .map(DialogListMapper.INSTANCE as Function<NewEpisodeDialogsListModel, List<NewEpisodeDialogModel>>)
            .observeOn(Schedulers.io())
    }

    /**
     * set writes the whole document, replacing any existing one with a record holding just this
     * coupon. Later coupons should go through updateAppliedCouponDoc.
     */
    fun insertAppliedCouponDoc(userId: String, couponId: String): Completable {
        val task = appliedCouponRef
            .document(userId)
            .set(RedeemedCoupon(userId, listOf(couponId), true, listOf(1)))
        return task.asCompletable()
    }

    override fun getParentSectionConfig(): Single<ParentSectionConfig> {
        val documentReference = parentSectionConfigRef
        return Single.create(ParentSectionConfigFetcher<ParentSectionConfig>(documentReference))
    }

    /**
     * arrayUnion adds the coupon only if it is not already in couponsRedeemed, so repeating a call
     * leaves no duplicate. Firestore's update fails when the document does not exist yet, which is
     * why insertAppliedCouponDoc is used for the first coupon.
     */
    fun updateAppliedCouponDoc(userId: String, couponId: String): Completable {
        val task = appliedCouponRef
            .document(userId)
            .update("couponsRedeemed", FieldValue.arrayUnion(couponId))

        return task.asCompletable()
    }

    override fun getPaymentOptionsConfig(): Single<PaymentOptionsConfig> {
        val documentReference = paymentOptionsConfigRef
        return Single.create(PaymentOptionsFetcher<PaymentOptionsConfig>(documentReference))
    }

    override fun getPromptModal(
        isSubscribed: Boolean,
        promptVariant: String
    ): Single<PromptModalModel> {
        // Subscribers always get subsModalConfig, whatever the variant. Otherwise
        // "subscription_prompt_variant" selects signupModalV2Config and any other value falls back
        // to signupModalConfig. For example, isSubscribed false with that variant gives the V2
        // document.
        val documentReference = when {
            isSubscribed -> subsModalConfig
            promptVariant == "subscription_prompt_variant" -> signupModalV2Config
            else -> signupModalConfig
        }
        // The mapper writes the requested variant onto the loaded model, and subscribeOn runs the
        // fetch on io.
        return Single.create(PromptModalFetcher<PromptModalModel>(documentReference))
            .map(SetPromptVariantMapper<Any, Any>(promptVariant))
            .subscribeOn(Schedulers.io())
    }

    override fun getSupportConfig(): Single<SupportConfig> {
        val documentReference = supportConfigRef
        return Single.create(SupportConfigFetch(documentReference))
    }

    /**
     * Loads a single tracing document by id and converts it to an ActivityResponse. Both
     * subscription and observation happen on io.
     */
    override fun getActivityResponse(id: String): Single<ActivityResponse> {
        val documentReference = tracingRef.document(id)
        val single = Single.create(TracingFetch(documentReference)).map(TracingResponseMapper.INSTANCE as Function<Tracing, ActivityResponse>)
            .subscribeOn(Schedulers.io())
        return single.observeOn(Schedulers.io())
    }

    override fun getContentListResponse(id: String): Single<ContentListResponse> {
        // Reads the content subcollection of the tracing document, then converts the list into a
        // ContentListResponse.
        val collectionReference = tracingRef.document(id).collection("content")
        return Single.create(ContentsFetch(collectionReference)).observeOn(Schedulers.io()).map(
            ContentListResponseMapper<Any, Any>()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Collects every active version-1 tracing in the category and folds the list into one
     * ActivityResponse.
     */
    override fun getActivityDetails(categoryId: String): Single<ActivityResponse> {
        val query = tracingRef
            .whereEqualTo("isActive", true)
            .whereEqualTo("categoryId", categoryId)
            .whereEqualTo("schemaVersion", 1L)
        return Single.create(TracingListFetch(query))
            .map(ActivityResponseMapper.instance as Function<List<Tracing>, ActivityResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Lists active version-1 albums, observed on io.
     */
    override fun getAlbums(): Single<List<Album>> {
        val query = albumRef
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 1L)
        return Single.create(AlbumsFetch(query))
            .observeOn(Schedulers.io())
    }

    /**
     * Rewards are limited to active documents whose type is "badge".
     */
    override fun getRewards(): Single<List<Reward>> {
        val query = allRewardsRef
            .whereEqualTo("type", "badge")
            .whereEqualTo("isActive", true)
        return Single.create(RewardsSource(query))
    }

    override fun getAppLanguages(): Single<AppLanguages> {
        val documentReference = languagesRef
        return Single.create(AppLanguagesLoader(documentReference))
    }

    /**
     * The bounds are sent as strings, so the range and the ordering apply to string values and
     * compare them character by character. With bounds 100 and 130, a stored "120" falls inside
     * the range, and the lower bound itself is excluded.
     */
    override fun getAppVersions(lowerLimit: Int, higherLimit: Int): Single<List<AppVersion>> {
        val appVersions = appVersionRef.whereEqualTo("platform", "zallenor_android")
            .whereGreaterThan("versionCode", lowerLimit.toString())
            .whereLessThanOrEqualTo("versionCode", higherLimit.toString())
            .orderBy("versionCode")
        return Single.create(AppVersionsSource(appVersions))
    }

    /**
     * A null user id yields an empty list with no read. Otherwise the user's applied-coupon
     * document is loaded and reduced to its redeemed coupon ids.
     */
    override fun getIdsByField(
        userId: String?
    ): Single<List<String>> =
        if (userId == null) Single.just(listOf()) else
            Single.create(RedeemedCouponLoader(appliedCouponRef.document(userId)))
                .map(CouponsRedeemedMapper.INSTANCE as Function<RedeemedCoupon, List<String>>)
                .observeOn(Schedulers.io())

    override fun getBadgesScreenUiConfiguration(): Single<BadgesScreenUiConfiguration> {
        val ref = badgesCategoryRef
        return Single.create(BadgesScreenConfigLoader(ref))
    }

    /**
     * pathId is passed before parentPath to the source. No scheduler is set here, unlike
     * getLearningPaths.
     */
    override fun getActivityList(parentPath: String, pathId: String): Observable<List<Activity>> =
            Observable.create(
                LearningPathCollectionSource(
                    this, pathId, parentPath
                )
            )

    /**
     * Only the last "/" segment of collectionId names the shop document, so "shop/summer" reads
     * "summer" and an id without a slash is used whole. The flatMap then loads the collection's
     * products through this instance.
     */
    override fun getProductsCollection(collectionId: String, cursor: String?, limit: Int?): Single<ProductsCollection> {
        // the document id is the last segment of the collection path
        val collection = collectionId.split("/").last()
        val documentReference = shopRef.document(collection)
        return Single.create(ProductsCollectionFetcher(documentReference))
            .flatMap(CollectionProductsLoader(this)) as Single<ProductsCollection>
    }

    /**
     * Fetches every active shop collection, then a flatMap fills in the products for the whole
     * list.
     */
    override fun getProductsCollections(): Single<List<ProductsCollection>> {
        val query = shopRef
            .whereEqualTo("entityType", "collection")
            .whereEqualTo("isActive", true)
        return Single.create(ProductsCollectionsFetcher(query))
            .flatMap(CollectionsProductsLoader(this) as Function<List<ProductsCollection>, Single<List<ProductsCollection>>>)
    }

    override fun getContents(filters: List<FirestoreFilter>): Single<List<Content>> {
        val query = contentRef
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 1L)
            .addFilters(filters)
        return Single.create(FilteredContentsSource(query))
            .observeOn(Schedulers.io())
    }

    /**
     * The theme id "MagicBox" skips the theme query entirely. Its content comes from a source
     * keyed by today's date formatted as day-month-year, and the page number is not used.
     */
    override fun getThemeContent(themeId: String, pageNo: Int): Single<ContentListResponse> {
        if (themeId == "MagicBox") {
            val currentDate = DateUtils.formatDateWithPattern(Date(), "dd-MM-yyyy")
            return Single.create(MagicBoxSource(this, currentDate, false))
                .observeOn(Schedulers.io()) as Single<ContentListResponse>
        }
        // Every other theme reads its content subcollection, keeping active version-1 entries, and
        // the mapper receives pageNo to select the page.
        val query = themesRef.document(themeId).collection("content")
            .whereEqualTo("isActive", true)
            .whereEqualTo("schemaVersion", 1L)
        return Single.create(ThemeContentsFetch(query))
            .map(ContentListPageMapper(pageNo))
            .observeOn(Schedulers.io()) as Single<ContentListResponse>
    }

    /**
     * Shopify coupons are shop documents whose entityType is "discount"; they share shopRef with
     * product collections.
     */
    override fun getShopifyCoupons(): Single<List<ShopifyCoupon>> {
        val query = shopRef.whereEqualTo("entityType", "discount")
            .whereEqualTo("isActive", true)
        return Single.create(ShopifyCouponsFetch(query))
    }

    /**
     * Lists course types filtered only by isActive.
     */
    override fun getCourseTypes(): Single<List<CourseType>> {
        val query = courseTypesRef
            .whereEqualTo("isActive", true)
        return Single.create(CourseTypesFetch(query))
    }

    // The members of the base and of the helpers of this package under the names they use.

    override fun getProducts(id: String): Single<List<Product>> = getProductsByGroup(id)

    /**
     * userId is passed as parentPath and contentId as pathId to getActivityList.
     */
    override fun observeActivities(userId: String, contentId: String): Observable<List<Activity>> =
        getActivityList(userId, contentId)

    /**
     * limit is passed as the page number, so a contentListId of "MagicBox" goes down the
     * date-based branch.
     */
    override fun getContentList(contentListId: String, limit: Int): Single<ContentListResponse> =
        getThemeContent(contentListId, limit)

    /** The documents as activities, one entry (null when unmapped) per document. */
    fun mapActivities(documentSnapshots: List<DocumentSnapshot>?): List<Activity?>? =
        getCollectionActivities(documentSnapshots)

    /** Starts the user's redeemed coupons document with [couponId]. */
    fun redeemCoupon(userId: String, couponId: String): Completable = insertAppliedCouponDoc(userId, couponId)

    /** Adds [couponId] to the user's redeemed coupons. */
    fun updateAppliedCoupon(userId: String, couponId: String): Completable = updateAppliedCouponDoc(userId, couponId)
}
