/*
 * Declares local database access for users, children, themes, albums, contents, songs, favorites
 * and watched records, as RxJava Single or Observable streams. The default methods after the
 * abstract members each forward to one abstract member under another name. An implementation
 * therefore only writes the abstract members, and callers reach the same data through either name.
 * Some alias names do not describe their targets, so check the forwarded call before using one.
 */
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
import io.reactivex.Observable
import io.reactivex.Single

interface DbManager {

    // user
    fun getUser(): Single<User>
    /**
     * Observable, unlike the one-shot user read, so subscribers can receive later subscription
     * values.
     */
    fun getSubscription(): Observable<Subscription>

    // children
    fun getChildren(): Single<List<Child>>

    // contents
    fun getFavoriteContents(childId: String): Observable<List<Content>>
    /**
     * Favorites are stored per child, so the same content can be a favorite for one child and not
     * another.
     */
    fun getFavoriteSongs(childId: String): Observable<List<Song>>
    fun getTheme(themeId: String): Single<Theme>
    fun getContentsByTheme(themeId: String): Observable<List<Content>>
    /**
     * Takes one content id but yields a list, so callers must handle an empty or multi-item
     * result.
     */
    fun getFavoriteContent(contentId: String): Single<List<Content>>
    fun saveContents(contentList: List<Content>, themeId: String): Single<List<Content>>
    /**
     * The theme id may be null here, unlike saveContents, which requires one.
     */
    fun saveContent(content: Content, themeId: String?): Single<Content>
    /**
     * Sets the favorite state for one content and child pair to the given value.
     */
    fun setVideoFavorite(contentId: String, childId:String, favorite: Boolean): Single<Boolean>
    fun setAudioFavorite(contentId: String, childId:String, favorite: Boolean): Single<Boolean>

    fun getSongsByAlbum(albumId: String): Observable<List<Song>>
    fun getAlbum(albumId: String): Single<Album>
    fun saveSongs(songs: List<Song>, albumId: String): Single<List<Song>>

    // saves
    fun saveTheme(theme: Theme): Single<Boolean>
    fun saveAlbum(album: Album): Single<Boolean>
    fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean>

    // The same reads and writes under the names the content repository and its steps call.
    fun getUserSingleWithChildren(): Single<User> = getUser()
    fun getChildListSingle(): Single<List<Child>> = getChildren()
    fun getThemeForId(themeId: String): Single<Theme> = getTheme(themeId)
    fun getAlbumForId(albumId: String): Single<Album> = getAlbum(albumId)
    /**
     * Yields the list from getFavoriteContent for this content id, not a single Content.
     */
    fun getContentByContentIdSingle(contentId: String): Single<List<Content>> = getFavoriteContent(contentId)
    fun getThemeContent(themeId: String): Observable<List<Content>> = getContentsByTheme(themeId)
    fun saveThemeContent(contentList: List<Content>, themeId: String): Single<List<Content>> = saveContents(contentList, themeId)
    fun getAlbumSongs(albumId: String): Observable<List<Song>> = getSongsByAlbum(albumId)
    fun saveAlbumSongs(songs: List<Song>, albumId: String): Single<List<Song>> = saveSongs(songs, albumId)
    /**
     * Runs the same implementation as saveAlbum; there is no separate update path.
     */
    fun updateAlbum(album: Album): Single<Boolean> = saveAlbum(album)
    /**
     * Takes a child id and yields that child's favorite contents, not an album.
     */
    fun getAlbumById(childId: String): Observable<List<Content>> = getFavoriteContents(childId)
    /**
     * Takes a child id and yields that child's favorite songs, not one content.
     */
    fun getContentById(childId: String): Observable<List<Song>> = getFavoriteSongs(childId)
    /**
     * Same as setVideoFavorite: the value given is stored, not flipped.
     */
    fun toggleVideoFavorite(contentId: String, childId: String, favorite: Boolean): Single<Boolean> =
        setVideoFavorite(contentId, childId, favorite)
    /**
     * Same as setAudioFavorite: the value given is stored, not flipped.
     */
    fun toggleAudioFavorite(contentId: String, childId: String, favorite: Boolean): Single<Boolean> =
        setAudioFavorite(contentId, childId, favorite)
}
