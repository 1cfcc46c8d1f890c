/*
 * Serves DbManager reads and writes from a ZallenorDatabase. Reads either return DAO queries
 * directly or join them with favorite-join streams through this package's combiner objects, so
 * each item comes back with its favorite flag set. Every write is wrapped in Single.fromCallable
 * around a task object that receives this repository. Nothing touches the database until the
 * returned Single is subscribed, and an exception thrown by the task reaches the subscriber as an
 * error.
 */
package app.content.save

import video.data.DbManager
import com.ralrorix.core.data.db.ZallenorDatabase
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.WatchedContent
import io.reactivex.Observable
import io.reactivex.Single

class DatabaseContentRepository(
    @JvmField val db: ZallenorDatabase
) : DbManager {

    // The save and load steps of this package (ContentBatchSaveTask, SongStreamAttacher ...) use this name.
    @JvmField val database: ZallenorDatabase = db

    override fun getSubscription(): Observable<Subscription> {
        return db.subscriptionDao().getActive().map(SubscriptionCheck.INSTANCE)
    }

    override fun getAlbum(albumId: String): Single<Album> {
        return db.albumDao().getById(albumId)
    }

    /**
     * Single.zip waits for both the user and the child list, then UserChildrenCombiner puts the
     * children on the user. If either query fails, the result fails.
     */
    override fun getUser(): Single<User> {
        return Single.zip(
            db.userDao().getUserSingle(),
            db.childDao().getChildListSingle(),
            UserChildrenCombiner)
    }

    override fun getChildren(): Single<List<Child>> {
        return db.childDao().getChildListSingle()
    }

    /**
     * The task object is the Callable, so the batch is saved only on subscription, and again on
     * each new subscription.
     */
    override fun saveContents(contentList: List<Content>, themeId: String): Single<List<Content>> {
        return Single.fromCallable(ContentBatchSaveTask(contentList, this, themeId))
    }

    override fun getFavoriteContents(childId: String): Observable<List<Content>> {
        return db.childFavoriteVideoJoinDao().getFavoriteContentByChildIdObservable(childId)
            .map(ContentStreamAttacher(this))
    }

    override fun saveSongs(contentList: List<Song>, albumId: String): Single<List<Song>> {
        return Single.fromCallable(SongBatchSaveTask(contentList, this, albumId))
    }

    override fun getFavoriteSongs(childId: String): Observable<List<Song>> {
        return db.childFavoriteAudioJoinDao().getFavoriteSongByChildIdObservable(childId)
            .map(SongListEnricher(this))
    }

    /**
     * The videoId argument becomes the contentId of the audio favorite join built here, and that
     * join is handed to the task together with the flag.
     */
    override fun setAudioFavorite(videoId: String, childId: String, isFavorite: Boolean): Single<Boolean> {
        return Single.fromCallable(AudioFavoriteUpdateTask(isFavorite, this, ChildFavoriteAudioJoin(childId = childId, contentId = videoId)))
    }

    override fun setVideoFavorite(videoId: String, childId: String, isFavorite: Boolean): Single<Boolean> {
        return Single.fromCallable(VideoFavoriteUpdateTask(isFavorite, this, ChildFavoriteVideoJoin(childId = childId, contentId = videoId)))
    }

    override fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean> {
        return Single.fromCallable(WatchedContentSaveTask(this, watchedContent))
    }

    /**
     * combineLatest emits nothing until both the themed content list and the favorite joins have
     * emitted once. After that, a change on either side re-runs VideoFavoriteCombiner against the
     * latest value of the other.
     */
    override fun getContentsByTheme(themeId: String): Observable<List<Content>> {
        return Observable.combineLatest(
            db.contentThemeJoinDao().getContentsByTheme(themeId)
                .map(ContentListEnricher(this)),
                getChildFavoriteVideoJoins(),
            VideoFavoriteCombiner)
    }

    override fun saveContent(content: Content, themeId: String?): Single<Content> {
        return Single.fromCallable(ContentSaveTask(content, this, themeId))
    }

    override fun saveAlbum(album: Album): Single<Boolean> {
        return Single.fromCallable(AlbumSaveTask(this, album))
    }

    /**
     * Songs follow the same pattern as getContentsByTheme: nothing is emitted until both sources
     * have a value, and SongFavoriteCombiner flags each song from the latest audio joins.
     */
    override fun getSongsByAlbum(albumId: String): Observable<List<Song>> {
        return Observable.combineLatest(
            db.songAlbumJoinDao().getSongsByAlbumId(albumId)
                .map(SongStreamAttacher(this)),
            // audio favorites of the first child in the list
            db.childDao().getChildListObservable()
                .map(ChildListFirstId.INSTANCE)
                .flatMap(ChildAudioFavoritesLoader(this)),
            SongFavoriteCombiner)
    }

    override fun getFavoriteContent(contentId: String): Single<List<Content>> {
        // first(emptyList()) turns the favorite-join stream into a Single holding its first list,
        // or an empty list if the stream completes without emitting. zip then hands that list and
        // the content lookup to ContentFavoriteMerger.
        return Single.zip(
            getChildFavoriteVideoJoins().first(emptyList()),
            db.contentDao().getContentById(contentId),
            ContentFavoriteMerger(this))
    }

    override fun saveTheme(theme: Theme): Single<Boolean> {
        return Single.fromCallable(ThemeSaveTask(this, theme))
    }

    override fun getTheme(themeId: String): Single<Theme> {
        return db.themeDao().getById(themeId)
    }

    // video favorite joins of the first child in the list
    fun getChildFavoriteVideoJoins(): Observable<List<ChildFavoriteVideoJoin>> {
        // flatMap merges the lookups started by each child-list emission into one stream.
        return db.childDao().getChildListObservable()
            .map(ChildIdFromList.INSTANCE)
            .flatMap(ChildLookupById(this))
    }
}
