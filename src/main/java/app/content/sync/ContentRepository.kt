/*
 * Serves the app's content, themes, albums, songs, favorites, flags and subscription, mostly by
 * delegating to the local database, the preferences and the Firestore source. Reads that need
 * several steps are RxJava chains: a database lookup, then step objects that receive this
 * repository and the requested id. The private typed helper casts those raw steps to the types
 * each chain expects, so the compiler does not check that a step fits its chain. sortContent
 * renumbers the items it is given in place.
 */
package app.content.sync

import android.content.Context
import android.graphics.drawable.Drawable
import app.auth.listener.CdsApi
import app.auth.listener.RewardsActivityApi
import video.data.BaseContentRepository
import video.data.DbManager
import app.content.repo.FirestoreDataSource
import app.preferences.AppPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.model.AppLanguages
import io.reactivex.Observable
import io.reactivex.Single

class ContentRepository(@JvmField val context: Context,
                        @JvmField val prefManager: AppPreferences,
                        @JvmField val dbManager: DbManager,
                        @JvmField val cdsService: CdsApi,
                        @JvmField val awsService: RewardsActivityApi,
                        @JvmField val firestoreDb: FirestoreDataSource) : BaseContentRepository() {

    override fun getAppLanguages(): Single<AppLanguages> {
        return firestoreDb.getAppLanguages()
    }

    override fun getContentById(id: String): Single<Content> {
        val contentById = dbManager.getContentByContentIdSingle(id)
        // onErrorReturn turns any database error into a value, so the fallback step still runs for
        // a missing record instead of the Single failing.
        return contentById.onErrorReturn(typed(EmptyListOnErrorSilently.INSTANCE))
            .flatMap(typed(FallbackFetchById(this, id)))
    }

    override fun getThemeById(id: String): Single<Theme> {
        return dbManager.getThemeForId(id)
    }

    override fun getSongsByAlbumId(albumId: String): Observable<List<Song>> {
        // The album lookup comes first. Its result passes through a step given this repository,
        // and then each emission passes through a step given the album id.
        return dbManager.getAlbumForId(albumId).flatMapObservable(typed<Album, Observable<Any>>(AlbumContentLoader(this)))
            .flatMap(typed(AlbumWithChildLoader(this, albumId)))
    }

    override fun getContentsByThemeId(themeId: String): Observable<List<Content>> {
        // This has the same shape as getSongsByAlbumId, with the theme and theme id in place of
        // the album.
        return dbManager.getThemeForId(themeId).flatMapObservable(typed<Theme, Observable<Any>>(ChildLoaderForTheme(this)))
            .flatMap(typed(ThemeChildDataLoader(this, themeId)))
    }

    override fun isFlagOn(id: String): Boolean {
        return prefManager.isFlagOn(id)
    }

    override fun getSubscription(): Observable<Subscription> {
        return dbManager.getSubscription()
    }

    override fun saveWatchedContent(watchedContent: WatchedContent): Single<Boolean> {
        return dbManager.saveWatchedContent(watchedContent)
    }

    override fun getFavoriteContents(): Observable<List<Content>> {
        // Favorites and both toggles start from the user loaded with children. A map step reduces
        // that user before the step given this repository does the work.
        return dbManager.getUserSingleWithChildren()
            .map(UserFirstChildId.INSTANCE)
            .flatMapObservable(typed(LoadAlbumById(this)))
    }

    override fun getFavoriteSongs(): Observable<List<Song>> {
        return dbManager.getUserSingleWithChildren()
            .map(ActiveChildIdFunction.INSTANCE)
            .flatMapObservable(typed(LoadContentById(this)))
    }

    override fun storeFlag(id: String, isEnabled: Boolean) {
        prefManager.setFlag(id, isEnabled)
    }

    override fun toggleAudioFavorite(audioId: String, isFavorite: Boolean): Single<Boolean> {
        return dbManager.getUserSingleWithChildren()
            .map(ActiveChildMarker(this))
            .flatMap(typed(ToggleAudioFavoriteUser(this, isFavorite, audioId)))
    }

    override fun toggleContentFavorite(videoId: String, isFavorite: Boolean): Single<Boolean> {
        return dbManager.getUserSingleWithChildren()
            .map(MarkActiveChild(this))
            .flatMap(typed(ToggleContentFavoriteUser(this, isFavorite, videoId)))
    }

    fun loadImage(imageUrl: String?): FutureTarget<Drawable>? {
        // A null URL makes no request. The application context keeps the request from holding an
        // Activity, and disk caching is turned off. Waiting on the returned future blocks the
        // caller's thread.
        return if(imageUrl == null) null else Glide.with(context.applicationContext)
            .asDrawable()
            .load(imageUrl)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .submit()
    }

    fun getActiveChildObservable(): Observable<Child> {
        // toObservable emits the one chosen child and then completes.
        return dbManager.getChildListSingle().map(typed<List<Child>, Child>(FindActiveChild(this)))
            .toObservable()
    }

    /** [getActiveChildObservable] under the name the content steps call. */
    fun getActiveChild(): Observable<Child> = getActiveChildObservable()

    /** [sortContent] under the name the theme's content steps call: a theme's videos in display order. */
    fun assignDisplayPositions(contents: List<Content>): List<Content> = sortContent(contents)

    /**
     * Sorts by the current positions, then rewrites them as 1, 2, 3 on the same objects. For
     * example, positions 7, 2 and 9 become 2→1, 7→2 and 9→3. The sort is stable, so ties keep
     * their input order.
     */
    fun sortContent(contents: List<Content>): List<Content> {
        return contents.sortedWith(ContentPositionComparator())
            .mapIndexed { index, content ->
                content.displayPosition = (index + 1).toLong()
                content
            }
    }
}

/** A step written as a raw Java function, under the types of the chain that it joins. */
@Suppress("UNCHECKED_CAST")
private fun <T, R> typed(step: io.reactivex.functions.Function<*, *>): io.reactivex.functions.Function<T, R> =
    step as io.reactivex.functions.Function<T, R>
