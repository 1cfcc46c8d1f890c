/*
 * Abstract contract for the video feature's data: themes, contents, songs, favorites,
 * subscription, app languages and watched-content records, returned as RxJava streams. Subclasses
 * implement the abstract members. The concrete methods at the end add no logic: isFlagSet, setFlag
 * and subscriptionObservable forward straight to isFlagOn, storeFlag and getSubscription under the
 * names other callers use.
 */
package video.data

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.model.AppLanguages
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

abstract class BaseContentRepository {
    /**
     * Observable rather than Single, so subscribers may receive more than one list over time.
     */
    abstract fun getContentsByThemeId(themeId: String): Observable<List<Content>>
    abstract fun getSongsByAlbumId(albumId: String): Observable<List<Song>>
    abstract fun getThemeById(themeId: String): Single<Theme>
    abstract fun getContentById(contentId: String): Single<Content>
    abstract fun getSubscription(): Observable<Subscription>

    abstract fun getAppLanguages(): Single<AppLanguages>

    abstract fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean>


    /**
     * Synchronous, unlike the other reads here, so the answer is returned on the caller's thread.
     */
    abstract fun isFlagOn(id: String): Boolean

    abstract fun getFavoriteContents(): Observable<List<Content>>
    abstract fun getFavoriteSongs(): Observable<List<Song>>

    /**
     * Favorites are set to the given value, not flipped, despite the toggle name.
     */
    abstract fun toggleContentFavorite(videoId: String, isFavorite: Boolean): Single<Boolean>
    abstract fun toggleAudioFavorite(audioId: String, isFavorite: Boolean): Single<Boolean>
    /**
     * Returns no Single, unlike the favorite toggles.
     */
    abstract fun storeFlag(id: String, isEnabled: Boolean): Unit

    /** The names the spotlight view model reads the flags and the subscription under. */
    fun isFlagSet(id: String): Boolean = isFlagOn(id)

    /**
     * Forwards directly, so any threading or persistence behavior comes from the subclass's
     * storeFlag.
     */
    fun setFlag(id: String, isEnabled: Boolean) = storeFlag(id, isEnabled)

    fun subscriptionObservable(): Observable<Subscription> = getSubscription()

}
