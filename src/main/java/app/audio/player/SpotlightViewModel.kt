package app.audio.player

import app.data.DataRepository
import app.modal.rewards.RewardsSource
import video.data.BaseContentRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.WatchedContent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Holds album, subscription and songs for the spotlight screen and supplies rewards data.
 */
class SpotlightViewModel(
    @JvmField val videoRepository: BaseContentRepository,
    private val dataRepository: DataRepository
) : BaseViewModel(),
    RewardsSource {

    @JvmField var theme: Album? = null
    @JvmField var subscription: Subscription? = null
    /**
     * Whether private songs are locked: the paywall configuration's verdict on the subscription (not
     * signed up, or expired, as configured). Starts as false when the view model is created.
     */
    val userNotSignedUp= androidx.lifecycle.MutableLiveData<Boolean>()

    override val rewardsLiveData = androidx.lifecycle.MutableLiveData<List<RewardsEarned>>()


    /**
     * Starts as an empty list so observers never receive null.
     */
    @JvmField val songsData=androidx.lifecycle.MutableLiveData<List<@JvmWildcard Song>>(ArrayList())
    @JvmField val themeData=androidx.lifecycle.MutableLiveData<Album>(Album())
    override val repository: DataRepository get() = dataRepository

    init {
        val spotLightFlag="spot_light_home_activity"
        var list= ArrayList<Song>()
        // The flag is read once and set on first creation, so the spotlight counts as seen from
        // then on.
        val spotLightSeen=videoRepository.isFlagSet(spotLightFlag)
        userNotSignedUp.setValue(false)
        if(!spotLightSeen){
            videoRepository.setFlag(spotLightFlag,true)
        }



        observeSubscription()
    }

    fun observeSubscription() {
        // Subscribes on a background scheduler and delivers on the main thread.
        val subscription = videoRepository.subscriptionObservable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            // A user not signed up fails the stream (UnsignedSubscriptionGuard): as on the themes and
            // video screens, an empty subscription stands for theirs, so the paywall locks for them too.
            .onErrorReturn { Subscription() }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                SubscriptionConsumer(this@SpotlightViewModel),
                SubscriptionErrorLogger(), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer())
        // Registered so the subscription is disposed along with the view model.
        trackDisposable(subscription)
    }

    /** The songs, their album and the album being played, under the names the audio player screen reads them by. */
    val audioPlayerMD get() = songsData
    val albumMD get() = themeData
    val themePlaying: Album? get() = theme

    /** The earned rewards, which the screen clears once shown (updateUserActivity stores a mutable list). */
    @Suppress("UNCHECKED_CAST")
    val rewardsEarned: androidx.lifecycle.MutableLiveData<MutableList<RewardsEarned>>
        get() = rewardsLiveData as androidx.lifecycle.MutableLiveData<MutableList<RewardsEarned>>

    /** Loads the album's playable songs with the album itself; the song [songId] the screen was opened on sorts first. */
    fun getSongListByAlbumId(albumId: String, songId: String?) {
        addDisposable(
            Observable.zip<List<Song>, Album, List<Song>>(
                videoRepository.getSongsByAlbumId(albumId),
                dataRepository.fetchAlbum(albumId).toObservable(),
                AlbumLoadCombiner(this, songId)
            )
                .map(DeduplicateSongsFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(ListResultConsumer(this), SongFetchErrorConsumer.INSTANCE)
        )
    }

    /** Loads the active child's playable favourite songs ([favoriteId] is not needed to find them). */
    fun observeFavoriteSongs(favoriteId: String) {
        addDisposable(
            videoRepository.getFavoriteSongs()
                .map(DeduplicateSongsFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(ListResultConsumer(this), ChildFavoritesErrorLogger.INSTANCE)
        )
    }

    fun saveWatchedContent(watchedContent: WatchedContent) {
        addDisposable(
            videoRepository.saveWatchedContent(watchedContent)
                .subscribeOn(Schedulers.io())
                .subscribe(NoOpBooleanConsumer.INSTANCE, WatchedContentErrorConsumer(watchedContent))
        )
    }

    /** Forgets the loaded songs and album, so that the screen started again loads them anew. */
    fun reset() {
        songsData.value = ArrayList()
        themeData.value = Album()
        theme = null
    }
}
