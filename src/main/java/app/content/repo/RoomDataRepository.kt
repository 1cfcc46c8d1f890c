/*
 * Wraps one Room database behind UserRepository and turns each DAO call into an RxJava Single or
 * Observable, or a LiveData. Reads mostly come straight from a DAO, and some use onErrorReturn to
 * fall back to an empty list or false. Most writes are Single.fromCallable around a task object
 * that receives this repository, so the write runs only when a caller subscribes, on the caller's
 * scheduler. saveBatches and the first steps of saveAccount instead write at call time. Several
 * methods whose names suggest a read delete or write rows, so go by each body.
 */
package app.content.repo

import androidx.lifecycle.LiveData
import app.content.save.UserChildrenCombiner
import com.ralrorix.core.data.db.ZallenorDatabase
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ChildDoneActivityJoin
import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.InteractiveQuestion
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.UserActivity
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.domain.model.books.CartItem
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.core.domain.model.payments.RazorPayPaymentData
import com.ralrorix.core.model.LiveCourseMapping
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Every read and write here goes through the single ZallenorDatabase passed in. The constructor is
 * private, so instances come only through the companion.
 */
class RoomDataRepository private constructor(
    @JvmField val database: ZallenorDatabase

) : UserRepository {

    /**
     * Double-checked locking: the first read of instance takes no lock, and only a null result
     * enters synchronized(this).
     */
    companion object {

        @Volatile
        private var instance: RoomDataRepository? = null

        /**
         * The one repository of the process; the database passed on the first call is kept.
         */
        fun getInstance(database: ZallenorDatabase): RoomDataRepository =
            instance ?: synchronized(this) {
                // Second check under the lock: when two threads both saw null, the first to enter
                // builds the repository and the second finds it set; a database passed on any
                // later call is ignored.
                instance ?: RoomDataRepository(database).also { instance = it }
            }

    }

    /**
     * The Boolean comes from SaveSubscriptionTask when it runs on subscription, not from anything
     * computed here.
     */
    override fun saveSubscription(subscription: Subscription): Single<Boolean> =
        Single.fromCallable(SaveSubscriptionTask(this, subscription))

    /**
     * Returns the Single from shopifyProductCartDao().getQuantityByVariant with the given
     * variantId, with no error fallback.
     */
    override fun getCountByUser(variantId: String): Single<Int> {
        return database.shopifyProductCartDao().getQuantityByVariant(variantId)
    }

    /**
     * onErrorReturn turns an error into one empty list and then completes the stream, so a
     * subscriber gets no later updates after an error.
     */
    override fun getDailyChallengeProgress(): Observable<List<DailyChallengeProgress>> =
        database.dailyChallengeProgressDao().getAll().onErrorReturn { emptyList() }

    // Clears the stored daily challenges before they are loaded again; the number is of rows deleted.
    override fun getStreakCount(): Single<Int> = database.dailyChallengeProgressDao().deleteAll()


    /**
     * No fallback here, so a failed lookup reaches the caller as an error of the Single.
     */
    override fun getChild(childId: String): Single<Child> =
        database.childDao().getById(childId)


    /**
     * Runs ClearSubscriptionsTask on subscription; the Boolean is whatever that task returns.
     */
    override fun isSyncRequired(): Single<Boolean> =
        Single.fromCallable(ClearSubscriptionsTask(this))


    /**
     * The returned list is what ReplaceTracingCategoriesTask returns when it runs.
     */
    override fun saveTracingCategories(categories: List<TracingCategory>): Single<List<TracingCategory>> =
        Single.fromCallable(
            ReplaceTracingCategoriesTask(this, categories)
        )


    override fun getRazorPayPaymentData(): Single<RazorPayPaymentData> =
        database.razorPayPaymentDataDao().getLatest()

    override fun getCartItems(): Observable<List<CartItem>> =
        database.cartItemDao().getAll()


    override fun saveUserActivities(userActivity: List<UserActivity>): Single<Boolean> =
        Single.fromCallable(SaveUserActivityTask(this, userActivity))


    override fun getChildrenByUser(parentId: String): Single<List<Child>> =
        database.childDao().getByParent(parentId)


    /**
     * zip waits for all three sources: deleting the children, counting users and counting
     * subscriptions. Their values are ignored, and clearAllTables runs only once all three
     * succeed. subscribeOn moves the subscription off the caller's thread. Any error, from a
     * source or from clearAllTables, becomes false. For example, if the user count fails, no
     * tables are cleared and the result is false.
     */
    override fun clearSession(): Single<Boolean> = Single.zip(
        database.childDao().deleteAllAsync(),
        database.userDao().getCount(),
        database.subscriptionDao().getCount()
    ) { _, _, _ -> database.clearAllTables() }
        .subscribeOn(Schedulers.io()).map { true }
        .onErrorReturn { false }

    override fun saveFavoriteVideos(joins: List<ChildFavoriteVideoJoin>): Single<List<ChildFavoriteVideoJoin>> =
        Single.fromCallable(SaveChildActivityJoinsTask(this, joins))

    /**
     * Reads the stored user through getUserOr with no sign-up callback, then lets
     * UserAddressUpdater map it with the new user; any error along the chain becomes false.
     */
    override fun saveUser(user: User): Single<Boolean> =
        getUserOr().map(UserAddressUpdater(this, user)).onErrorReturn { false }

    override fun updateContentProgress(
        content: Content,
        childId: String,
        isWatched: Boolean
    ): Single<Boolean> {
        // The string template is built on every call, even when no Timber tree is planted.
        Timber.d("content is $content")
        // Builds a ChildFavoriteVideoJoin from childId and content.id here and hands it to the
        // task together with isWatched.
        return Single.fromCallable(
            SaveContentTask(
                content,
                this,
                isWatched,
                ChildFavoriteVideoJoin(childId, content.id)
            )
        )
    }


    /**
     * Single, one-shot read; an error gives an empty list instead.
     */
    override fun getAllDailyChallengeProgress(): Single<List<DailyChallengeProgress>> =
        database.dailyChallengeProgressDao().getAllOnce().onErrorReturn { emptyList() }

    /**
     * Runs ResetCounterTask on subscription; the Boolean comes from that task.
     */
    override fun isPremiumUser(): Single<Boolean> = Single.fromCallable(ResetCounterTask(this))


    override fun saveDoneActivity(childDoneActivityJoin: ChildDoneActivityJoin): Single<Boolean> =
        Single.fromCallable(SaveChildDoneActivityTask(this, childDoneActivityJoin))


    // Deletes one stored daily challenge (a stale one); the number is of rows deleted.
    override fun getRewardPoints(id: String): Single<Int> {
        return database.dailyChallengeProgressDao().deleteById(id)
    }

    override fun saveSessions(sessions: List<Session>): Single<Boolean> =
        Single.fromCallable(SaveSessionsTask(this, sessions))


    override fun updateFavoriteVideos(joins: List<ChildFavoriteVideoJoin>): Single<List<ChildFavoriteVideoJoin>> =
        Single.fromCallable(UpdateFavoriteVideosTask(this, joins))


    /**
     * An error gives one empty list and then ends the stream.
     */
    override fun getSongsByChild(childId: String): Observable<List<Song>> = database.childFavoriteAudioJoinDao()
        .getFavoriteSongByChildIdObservable(childId).onErrorReturn { emptyList() }


    override fun saveAlbums(albums: List<Album>): Single<List<Album>> =
        Single.fromCallable {
            // The upsert runs inside the callable, so nothing is written until subscription.
            database.albumDao().upsertAll(albums)
            // Emits the same list the caller passed in; it is not read back from the database.
            albums
        }


    override fun saveBatches(batches: List<Batch>): Single<Int> {
        // Runs at call time rather than on subscription, and uses only the first batch's courseId.
        // An empty list, or a null courseId on the first batch, writes nothing. With batches A
        // (course c1) and B (course c2), rows for c1 are deleted, then A and B are upserted, and
        // any older rows for c2 stay.
        batches.firstOrNull()?.let { batch ->
            batch.courseId?.let { courseId ->
                database.batchDao().apply {
                    deleteByChildId(courseId)
                    upsertAll(batches)
                }
            }
        }
        // Always emits 0, whatever was written.
        return Single.just(0)
    }


    /**
     * Each user read is passed through a SignUpGuard built with the optional callback.
     */
    override fun getUserOr(signUpIntent: (() -> Unit)?): Single<User> =
        database.userDao().getUserSingle().map(SignUpGuard(signUpIntent))

    override fun saveTracing(activities: List<Tracing>): Single<List<Tracing>> =
        Single.fromCallable(ActivitiesInsertTask(this, activities))

    /**
     * Runs ClearProductCartTask on subscription.
     */
    override fun clearAllData(): Single<Boolean> = Single.fromCallable(ClearProductCartTask(this))
    /**
     * Each emitted list goes through EmptyListGuard.INSTANCE before reaching subscribers.
     */
    override fun observeChildren(): Observable<List<Child>> =
        database.childDao().getChildListObservable().map(EmptyListGuard.INSTANCE)

    override fun saveDailyChallengeProgress(list: List<DailyChallengeProgress>): Single<Boolean> =
        Single.fromCallable(SaveDailyChallengeProgressTask(this, list))

    override fun liveChildren(): LiveData<List<Child>> = database.childDao().observeAll()

    /**
     * name and email may be null and are handed to PrefsSaveTask as given.
     */
    override fun updateChildProfile(name: String?, email: String?): Single<Boolean> =
        Single.fromCallable(PrefsSaveTask(this, name, email))

    /**
     * Each active subscription is mapped through UnsignedSubscriptionGuard.INSTANCE.
     */
    override fun getSubscription(): Observable<Subscription> =
        database.subscriptionDao().getActive()
            .map(UnsignedSubscriptionGuard.INSTANCE)

    override fun saveLiveCourses(list: List<LiveCourseMapping>): Single<Boolean> =
        Single.fromCallable(SaveListTask(this, list))

    /** Removes the given enrolment mappings, by id, from the stored live courses. */
    override fun deleteMappings(mappings: List<LiveCourseMapping>): Single<Boolean> = Single.fromCallable {
        // Uses raw SQL on the open helper's writable database rather than a DAO.
        val db = database.openHelper.writableDatabase
        // One DELETE statement per mapping, with no surrounding transaction: if one fails, earlier
        // deletions stay and the Single errors. An empty list runs nothing and still yields true.
        mappings.forEach { db.execSQL("DELETE FROM course_mapping_table WHERE id = ?", arrayOf<Any>(it.id)) }
        true
    }


    override fun deleteBatchSessions(batchId: String): Single<Boolean> = Single.fromCallable {
        // The generated statement deletes sessions_table rows by batchId.
        database.sessionDao().deleteByChildId(batchId)
        // true is emitted however many rows were removed; errors still reach the caller.
        true
    }

    /**
     * The theme id is passed to albumDao().getById as the lookup key.
     */
    override fun getAlbum(themeId: String): Single<Album> = database.albumDao().getById(themeId)

    override fun saveThemes(themes: List<Theme>): Single<List<Theme>> =
        Single.fromCallable(
            SaveThemesTask(
                this,
                themes
            )
        )


    /**
     * Both reads must succeed; UserChildrenCombiner merges the user with the child list, and an
     * error in either fails the whole Single.
     */
    override fun getUser(): Single<User> = Single.zip(
        database.userDao().getUserSingle(),
        database.childDao().getChildListSingle(), UserChildrenCombiner
    )

    override fun getUserActivities(): Observable<List<UserActivity>> =
        database.getUserActivityDao().getAll()

    override fun getChildren(): Single<List<Child>> = database.childDao().getChildListSingle()

    override fun observeInteractiveQuestion(questionId: String): LiveData<InteractiveQuestion> =
        database.interactiveQuestionDao().observeById(questionId)

    /**
     * topicId may be null and is passed on to SaveContentListTask unchanged.
     */
    override fun saveContents(
        contentList: List<Content>,
        topicId: String?
    ): Single<List<Content>> = Single.fromCallable(
        SaveContentListTask(contentList, this, topicId)
    )

    /**
     * Runs UpdateChildDobTask with the dob and childId arguments.
     */
    override fun markContentWatched(dob: String, childId: String): Single<Boolean> {
        return Single.fromCallable(UpdateChildDobTask(this, dob, childId))

    }

    /**
     * Favorite contents of the child; an error gives one empty list and ends the stream.
     */
    override fun getContentsByCategory(childId: String): Observable<List<Content>> =
        database.childFavoriteVideoJoinDao().getFavoriteContentByChildIdObservable(childId)
            .onErrorReturn { emptyList() }

    /**
     * The batch id list is passed straight to sessionDao().getByIds.
     */
    override fun getSessions(batchIds: List<String>): Single<List<Session>> =
        database.sessionDao().getByIds(batchIds)

    /**
     * childId is not passed on; only songList reaches SaveSongListTask.
     */
    override fun saveSongs(songList: List<Song>, childId: String?): Single<List<Song>> {
        return Single.fromCallable(
            SaveSongListTask(songList, this)
        )
    }

    override fun getTracingCategoriesList(): Observable<List<TracingCategory>> =
        database.tracingCategoryDao().getAll()

    override fun saveFavoriteAudios(joins: List<ChildFavoriteAudioJoin>): Single<List<ChildFavoriteAudioJoin>> =
        Single.fromCallable(
            SaveJoinsTask(this, joins)
        )

    override fun getLiveCourseMappings(): Observable<List<LiveCourseMapping>> =
        database.liveCourseMappingDao().getAll()

    /**
     * Deletes the user activity rows with these ids; the return type is inferred from the DAO
     * call.
     */
    override fun sumScores(ids: List<Int>) =
        database.getUserActivityDao().deleteByIds(ids)


    /**
     * Only rows read with the completion argument true.
     */
    override fun getWatchedContents(): Single<List<WatchedContent>> =
        database.watchedContentDao().getByCompletion(true)

    /**
     * The user, child and subscription writes below run on the calling thread as soon as this is
     * called, before the returned Single is subscribed.
     */
    override fun saveAccount(
        user: User,
        child: List<Child>,
        subscription: Subscription?
    ): Single<Boolean> {
        // onEach changes each child's languages in place, so the caller's user sees the change
        // too, since copy() is shallow.
        database.userDao().saveUser(user.copy(children = user.children.onEach {
            it.languages.addAll(listOf("any"))
        }))


        database.childDao().apply {
            // The list given to replaceAll is a new mutable copy, so the caller's list is left
            // unchanged. An empty list gives first == null and replaces with an empty list.
            child.toMutableList().apply {
                val first = firstOrNull()
                val face: Child? = first?.copy()
                if (first?.miroRix == 0) {
                    // The !! cannot throw here, because miroRix can equal 0 only when first is
                    // non-null.
                    this[0] = face!!
                }
            }.let { replaceAll(it) }

        }
        // With a null subscription, the stored subscriptions are not touched.
        if (subscription != null) {
            database.subscriptionDao().insert(subscription)
        }
        // Takes the first user from findUser that passes UserNotSignedUpFilter(user). If the
        // stream completes first, firstOrError emits NoSuchElementException; if it never emits a
        // passing user, the Single never completes. UserDataMapper then runs, and AlwaysTrueMapper
        // turns its result into true.
        return database.userDao().findUser()
            .filter(UserNotSignedUpFilter(user)).firstOrError()
            .flatMap(UserDataMapper(this)).map(AlwaysTrueMapper.INSTANCE)
    }

    override fun getShopifyProductCartDetails(): Observable<List<ShopifyProductCartDetails>> =
        database.shopifyProductCartDao().getAll()

    override fun getShopifyCoupons(): Single<List<ShopifyCoupon>> =
        database.shopifyCouponDao().getAll()

    override fun saveCartItems(shopifyProductCartDetailsList: List<ShopifyProductCartDetails>): Single<Boolean> =
        Single.fromCallable(SaveShopifyCartListTask(this, shopifyProductCartDetailsList))

    override fun savePayment(paymentData: RazorPayPaymentData): Single<Boolean> =
        Single.fromCallable(SavePaymentTask(this, paymentData))

    override fun updateTracingCategories(categories: List<TracingCategory>): Single<List<TracingCategory>> =
        Single.fromCallable(
            SaveCategoriesTask(this, categories)
        )

    override fun getTracing(id: String): Single<Tracing> =
        database.tracingDao().getById(id)

    /**
     * The value is the cart's total price from shopifyProductCartDao().getTotalPrice.
     */
    override fun getProgressFraction(): Single<Float> = database.shopifyProductCartDao().getTotalPrice()

    /**
     * Reads rewards of type "badge", then maps each list through UnmodalRewardsFilter.instance.
     */
    override fun getRewardsEarned(): Observable<List<RewardsEarned>> =
        database.rewardsEarnedDao().getAvailableBadges("badge")
            .map(UnmodalRewardsFilter.instance)

    override fun saveShopifyCoupons(coupons: List<ShopifyCoupon>): Single<Boolean> =
        Single.fromCallable(SaveCouponsTask(this, coupons))

    /**
     * userId is not used; every stored batch is returned.
     */
    override fun getBatches(userId: String?): Observable<List<Batch>> =
        database.batchDao().getAll()


    override fun updateIds(shopifyProductCartDetailsIdList: List<String>): Single<Boolean> =
        Single.fromCallable(SaveCartIdsTask(this, shopifyProductCartDetailsIdList))

    //THEME UPDATE
    override fun updateThemes(themes: List<Theme>): Single<List<Theme>> =
        Single.fromCallable(PutThemesTask(this, themes))


    //OBJECT ACTIVITY UPDATE
    override fun updateTracing(activities: List<Tracing>): Single<List<Tracing>> =
        Single.fromCallable(SaveActivitiesTask(this, activities))


    override fun observeSubscription(): LiveData<Subscription> =
        database.subscriptionDao().observe()


    override fun updateWatchedContents(watchedContentList: List<WatchedContent>): Single<List<WatchedContent>> =
        Single.fromCallable(SaveWatchedContentTask(this, watchedContentList))


    /**
     * The count comes from the cart's getTotalQuantity.
     */
    override fun getChildCount(): Single<Int> {
        return database.shopifyProductCartDao().getTotalQuantity()
    }

    /**
     * details may be null and is passed on to SaveShippingDetailsTask as given.
     */
    override fun saveShippingDetails(details: ShippingDetails?): Single<Boolean> =
        Single.fromCallable(SaveShippingDetailsTask(this, details))

    /**
     * Each emitted user goes through an UnsignedUserGuard built with the optional callback.
     */
    override fun getUserWhere(signUpIntent: ((User) -> Unit)?): Observable<User> =
        database.userDao().findUser().map(UnsignedUserGuard(signUpIntent))


    override fun saveCartItem(shopifyProductCartDetails: ShopifyProductCartDetails): Single<Boolean> =
        Single.fromCallable(SaveShopifyCartTask(this, shopifyProductCartDetails))


    override fun getAlbums(): Observable<List<Album>> = database.albumDao().getAll()

    override fun getChildById(childId: String): Observable<Child> =
        database.childDao().findById(childId)

    override fun getThemes(): Observable<List<Theme>> =
        database.themeDao().getAll()

    /**
     * Tracings are selected by the category id alone.
     */
    override fun getTracingByChild(categoryId: String): Observable<List<Tracing>> =

        database.tracingDao().getByCategory(categoryId)


    override fun updateAlbums(albums: List<Album>): Single<List<Album>> =
        Single.fromCallable(SaveAlbumsTask(this, albums))


    override fun saveRewardsEarned(rewardsEarned: List<RewardsEarned>): Single<Boolean> =
        Single.fromCallable(SaveRewardsEarnedTask(this, rewardsEarned))


    /**
     * Runs ClearGameCacheTask on subscription; the Boolean comes from that task.
     */
    override fun isUserRegistered(): Single<Boolean> =
        Single.fromCallable(ClearGameCacheTask(this))


    override fun updateDailyChallengeProgress(dailyChallenges: List<DailyChallengeProgress>): Single<Boolean> =
        Single.fromCallable(SaveDailyChallengesTask(this, dailyChallenges))

    /**
     * Runs UpdateChildProfileTask with name, dob, gender and childId.
     */
    override fun saveShippingAddress(
        name: String,
        dob: String,
        gender: String,
        childId: String
    ): Single<Boolean> =
        Single.fromCallable(UpdateChildProfileTask(this, name, dob, gender, childId))

    /**
     * Reads through childDoneActivityJoinDao().getDoneTracings, filtered by both the child and the
     * category.
     */
    override fun getTracingByCategory(childId: String, categoryId: String): Observable<List<Tracing>> =
        database.childDoneActivityJoinDao().getDoneTracings(childId, categoryId)

    override fun observeWatchedContents(): Observable<List<WatchedContent>> =
        database.watchedContentDao().getAll()

    override fun saveChild(child: Child): Single<Boolean> =
        Single.fromCallable(ChildInsertTask(this, child))

    /**
     * The id is matched against the product id, and the Int comes from the DAO delete.
     */
    override fun removeCartItem(id: String): Single<Int> =
        database.cartItemDao().deleteByProductId(id)


    /**
     * batchId may be null and is handed to DeleteEntryTask unchanged.
     */
    override fun deleteChild(batchId: String?): Single<Boolean> =
        Single.fromCallable(DeleteEntryTask(this, batchId))


}
