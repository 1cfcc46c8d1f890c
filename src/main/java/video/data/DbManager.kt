package video.data

import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.WatchedContent
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Single members emit one value or an error; Flowable members can emit several values over time.
 */
interface DbManager {

    // user
    fun getUser(): Single<User>
    fun getSubscription(): Flowable<Subscription>

    // children
    fun getChildren(): Single<List<Child>>

    // contents
    fun getContents(childId: String): Flowable<List<Content>>
    fun getRecentSongs(childId: String): Flowable<List<Song>>
    fun getTheme(themeId: String): Single<Theme>
    fun getContinueWatching(childId: String): Flowable<List<Content>>
    fun getThemeContents(themeId: String): Single<List<Content>>
    fun updateContents(themes: List<Content>, childId:String): Single<List<Content>>
    fun updateContent(theme: Content, childId:String): Single<Content>
    /**
     * Watched and favorite flags are keyed by both the content id and the child id.
     */
    fun setWatched(contentId: String, childId:String, watched: Boolean): Single<Boolean>
    fun setFavorite(contentId: String, childId:String, favorite: Boolean): Single<Boolean>

    fun getSongs(albumId: String): Flowable<List<Song>>
    fun getAlbum(albumId: String): Single<Album>
    fun updateSongs(songs: List<Song>, childId:String): Single<List<Song>>

    // saves
    fun saveTheme(theme: Theme): Single<Boolean>
    fun saveAlbum(album: Album): Single<Boolean>
    fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean>
}
