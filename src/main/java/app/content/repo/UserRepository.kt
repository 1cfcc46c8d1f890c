/*
 * Declares the contract for the app's stored user data: account, children, subscription, sessions,
 * watched and favourite content, themes, albums, tracings, daily challenge progress, rewards,
 * cart, payments, batches and live course mappings. Writes mostly return Single<Boolean> or echo
 * back the saved lists, while reads come in three shapes: Single for one result, Observable where
 * more than one value may arrive, and LiveData for lifecycle-aware observers.
 */
package app.content.repo

import androidx.lifecycle.LiveData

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

interface UserRepository {
    fun saveUser(user: User): Single<Boolean>
    fun getUser(): Single<User>
    /**
     * Default arguments on an interface method carry to every override, and Kotlin forbids an
     * override from declaring its own, so callers may write getUserOr() and implementations must
     * take success as possibly null.
     */
    fun getUserOr(success: (() -> Unit)? = null): Single<User>
    /**
     * Also defaults to null, so getUserWhere() with no argument is a legal call.
     */
    fun getUserWhere(predicate: ((User) -> Unit)? = null): Observable<User>
    /**
     * liveChildren, getChildren and observeChildren differ by return type: LiveData delivers to
     * observers tied to a lifecycle, Single yields one list or an error, and Observable may emit
     * more than once.
     */
    fun liveChildren(): LiveData<List<Child>>
    /**
     * Both id and name accept null, so an implementation must handle a missing id or name.
     */
    fun updateChildProfile(id: String?, name: String?): Single<Boolean>
    fun isUserRegistered(): Single<Boolean>
    fun saveSubscription(user: Subscription): Single<Boolean>
    fun observeSubscription(): LiveData<Subscription>
    fun getSubscription(): Observable<Subscription>
    fun isPremiumUser(): Single<Boolean>
    /**
     * subscription may be null, so an account can be saved with only a user and children.
     */
    fun saveAccount(user: User, children: List<Child>, subscription: Subscription?): Single<Boolean>
    fun saveChild(child: Child): Single<Boolean>
    fun getChild(childId: String): Single<Child>
    fun getChildren(): Single<List<Child>>
    fun getChildCount(): Single<Int>
    fun getChildById(child: String): Observable<Child>
    fun clearSession(): Single<Boolean>
    fun saveSessions(sessions: List<Session>): Single<Boolean>
    fun getSessions(uuid: List<String>): Single<List<Session>>
    /**
     * Returns a list rather than a flag, so callers can chain on the returned contents; child may
     * be null.
     */
    fun saveContents(contents: List<Content>, child: String?): Single<List<Content>>
    fun observeWatchedContents(): Observable<List<WatchedContent>>
    fun getWatchedContents(): Single<List<WatchedContent>>
    fun updateWatchedContents(watchedContents: List<WatchedContent>): Single<List<WatchedContent>>
    fun markContentWatched(contentId: String, childId: String): Single<Boolean>
    fun isSyncRequired(): Single<Boolean>
    fun saveSongs(songs: List<Song>, child: String?): Single<List<Song>>
    fun getSongsByChild(childId: String): Observable<List<Song>>
    fun getContentsByCategory(category: String): Observable<List<Content>>
    fun saveThemes(themes: List<Theme>): Single<List<Theme>>
    fun getThemes(): Observable<List<Theme>>
    fun getUserActivities(): Observable<List<UserActivity>>
    fun saveUserActivities(list: List<UserActivity>): Single<Boolean>
    fun saveAlbums(album: List<Album>): Single<List<Album>>
    fun getAlbum(albumId: String): Single<Album>
    fun getAlbums(): Observable<List<Album>>
    fun updateAlbums(albums: List<Album>): Single<List<Album>>
    fun updateThemes(themes: List<Theme>): Single<List<Theme>>
    fun getCountByUser(userId: String): Single<Int>
    /**
     * Returns an Int, not the Boolean most other removals here return.
     */
    fun removeCartItem(id: String): Single<Int>
    fun saveDailyChallengeProgress(list: List<DailyChallengeProgress>): Single<Boolean>
    fun getDailyChallengeProgress(): Observable<List<DailyChallengeProgress>>
    fun getAllDailyChallengeProgress(): Single<List<DailyChallengeProgress>>
    fun updateDailyChallengeProgress(dailyChallengeProgress: List<DailyChallengeProgress>): Single<Boolean>
    fun sumScores(scores: List<Int>): Single<Int>
    fun getChildrenByUser(userId: String): Single<List<Child>>
    fun saveFavoriteVideos(list: List<ChildFavoriteVideoJoin>): Single<List<ChildFavoriteVideoJoin>>
    fun updateFavoriteVideos(list: List<ChildFavoriteVideoJoin>): Single<List<ChildFavoriteVideoJoin>>
    fun clearAllData(): Single<Boolean>
    fun saveTracingCategories(categories: List<TracingCategory>): Single<List<TracingCategory>>
    fun updateTracingCategories(categories: List<TracingCategory>): Single<List<TracingCategory>>
    fun getTracingCategoriesList(): Observable<List<TracingCategory>>
    fun saveTracing(tracings: List<Tracing>): Single<List<Tracing>>
    fun updateTracing(tracings: List<Tracing>): Single<List<Tracing>>
    fun getTracingByChild(childId: String): Observable<List<Tracing>>
    /**
     * contentId and childId are both String, so a swapped pair still compiles; named arguments
     * guard against that.
     */
    fun getTracingByCategory(
        contentId: String,
        childId: String,
    ): Observable<List<Tracing>>

    fun getTracing(tracingId: String): Single<Tracing>
    fun getCartItems(): Observable<List<CartItem>>
    fun getRazorPayPaymentData(): Single<RazorPayPaymentData>
    fun getShopifyProductCartDetails(): Observable<List<ShopifyProductCartDetails>>
    fun getShopifyCoupons(): Single<List<ShopifyCoupon>>
    fun saveShopifyCoupons(coupons: List<ShopifyCoupon>): Single<Boolean>
    fun getRewardPoints(userId: String): Single<Int>
    fun saveRewardsEarned(rewards: List<RewardsEarned>): Single<Boolean>
    fun getRewardsEarned(): Observable<List<RewardsEarned>>
    fun saveCartItem(item: ShopifyProductCartDetails): Single<Boolean>
    fun saveCartItems(cartItems: List<ShopifyProductCartDetails>): Single<Boolean>
    /**
     * All four parameters are String in the order city, state, address, pinCode, so positional
     * calls that swap them still compile; named arguments keep them straight.
     */
    fun saveShippingAddress(city: String, state: String, address: String, pinCode: String): Single<Boolean>
    /**
     * shippingDetails is nullable, so implementations must accept null.
     */
    fun saveShippingDetails(shippingDetails: ShippingDetails?): Single<Boolean>
    fun savePayment(razorPayPaymentData: RazorPayPaymentData): Single<Boolean>
    /**
     * userId is nullable.
     */
    fun getBatches(userId: String?): Observable<List<Batch>>
    /**
     * Returns an Int from the write, unlike most save methods here, which return Boolean.
     */
    fun saveBatches(batches: List<Batch>): Single<Int>
    fun getProgressFraction(): Single<Float>
    fun saveDoneActivity(childDoneActivityJoin: ChildDoneActivityJoin): Single<Boolean>
    fun updateContentProgress(content: Content, childId: String, isCompleted: Boolean): Single<Boolean>
    fun saveLiveCourses(courses: List<LiveCourseMapping>): Single<Boolean>
    fun deleteMappings(mappings: List<LiveCourseMapping>): Single<Boolean>
    fun getLiveCourseMappings(): Observable<List<LiveCourseMapping>>
    /** Deletes the stored sessions of one batch. */
    fun deleteBatchSessions(batchId: String): Single<Boolean>
    fun getStreakCount(): Single<Int>
    /**
     * Being LiveData, its value reaches observers only while their lifecycle is active.
     */
    fun observeInteractiveQuestion(contentId: String): LiveData<InteractiveQuestion>
    fun saveFavoriteAudios(list: List<ChildFavoriteAudioJoin>): Single<List<ChildFavoriteAudioJoin>>
    fun updateIds(ids: List<String>): Single<Boolean>

    fun observeChildren(): Observable<List<Child>>
    /**
     * childId is nullable here, unlike getChild, so deletion must cope with a null id.
     */
    fun deleteChild(childId: String?): Single<Boolean>
}
