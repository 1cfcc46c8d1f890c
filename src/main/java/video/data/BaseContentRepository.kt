package video.data

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.model.AppLanguages
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Unlike DbManager, none of these calls take a child id.
 */
abstract class BaseContentRepository {
    abstract fun getContentsByTheme(themeId: String): Flowable<List<Content>>
    abstract fun getSongsByAlbum(albumId: String): Flowable<List<Song>>
    abstract fun getThemeById(themeId: String): Single<Theme>
    abstract fun getContent(contentId: String): Single<Content>
    abstract fun getSubscription(): Flowable<Subscription>

    abstract fun getAppLanguages(): Single<AppLanguages>

    abstract fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean>


    /**
     * Returns a Boolean directly, so callers get an answer without subscribing.
     */
    abstract fun isContentLocked(contentId: String): Boolean

    abstract fun getAllContents(): Flowable<List<Content>>
    abstract fun getAllSongs(): Flowable<List<Song>>

    abstract fun setContentWatched(contentId: String, watched: Boolean): Single<Boolean>
    abstract fun setContentFavorite(contentId: String, favorite: Boolean): Single<Boolean>
    /**
     * Returns no Single, unlike the watched and favorite setters.
     */
    abstract fun setContentEnabled(contentId: String, enabled: Boolean): Unit

}
