/*
 * Plays an album's songs, or a favourites list, in an ExoPlayer and mirrors them in a
 * RecyclerView, then reports what was listened to. onCreate injects dependencies, restores the
 * saved window, position and play flag, wires the controls and asks the view model for songs.
 * Songs from audioPlayerMD go to the adapter, and the player's playlist is built in onInserted,
 * onMoved and onRemoved. A click seeks through playTrack, which restarts the per-song timers in
 * observePlayback; those timers mark songs watched and raise interactive questions. onStart seeks
 * back to the recorded window and position, which onStop, onSaveInstanceState and releasePlayer
 * record.
 */
package com.ralrorix.video.ui.audio

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import app.animation.ProviderFragmentFactory as AppFragmentFactory
import app.analytics.SongPlaybackEvent as AudioListenedEvent
import app.analytics.AnalyticsTracker as TrackEventHelper
import app.modal.rewards.RewardsModule
import com.ralrorix.core.ui.BaseActivity
import app.modal.rewards.BadgesEarnedHost as BadgesHost
import app.ui.binding2.SpotlightInstructionBinding
import app.di.DatabaseConfig as DatabaseModule
import app.di.NetworkModule
import app.di.PreferencesConfig as PreferencesModule
import app.animation.hide
import app.animation.getRewardsLiveData as messageEvent
import app.animation.updateUserActivity as postEvent
import app.animation.refreshWindow
import app.animation.setupWindow
import app.animation.show
import app.animation.showBadgesEarned
import app.audio.player.showSpotlight
import app.fragment.util.RouteConstants as Destinations
import app.fragment.util.IntentFactory as Navigation
import app.core.observer.LiveDataObserver as EventObserver
import app.ui.binding.ActivityAudioPlayerBinding
import app.di2.VideoPlayerComponent
import app.audio.player.injectMembers
import app.di.Builder
import app.audio.player.SpotlightViewModel as AudioPlayerViewModel
import app.audio.player.SongListAdapter as ContentCarouselAdapter
import app.audio.player.FavoriteClickListener
import app.audio.player.NotificationDescriptionAdapter as DescriptionAdapter
import app.audio.player.AudioControlDispatcher as PlayerControlDispatcher
import app.audio.player.AudioPlayerListener as PlayerEventListener
import app.audio.player.AudioSpotlightTargetListener as SpotlightTargetListener
import app.audio.player.AudioTimeBarScrubListener as TimeBarScrubListener
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Util
import app.image.loadDrawable
import app.image.loadUrl
import com.ralrorix.core.ui.modal.setOnDismissListener
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.InteractiveQuestion
import app.audio.player.InteractiveQuestionConsumer
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import com.ralrorix.zallenor.R

import com.takusemba.spotlight.Target

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements the adapter's Listener so list changes and clicks reach the player, and BadgesHost so
 * earned badges can be shown through this activity's fragment manager and dialog.
 */
class AudioPlayerActivity : BaseActivity(), ContentCarouselAdapter.Listener, BadgesHost {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var trackEventHelper: TrackEventHelper

    @Inject
    lateinit var viewModel: AudioPlayerViewModel

    /**
     * Built through the injected fragment factory on first access, so it must not be read before
     * injection in onCreate.
     */
    val badgesEarnedDialog: BadgesEarnedDialog by lazy {
        fragmentFactory.instantiate(classLoader, BadgesEarnedDialog::class.java.name) as BadgesEarnedDialog
    }

    /**
     * Both disposables are assigned only inside observePlayback, and playBackObservable only for
     * interactive songs, so they are checked with isInitialized before being disposed.
     */
    lateinit var playBackObservable: Disposable
    lateinit var watchHistoryDisposable: Disposable

    /**
     * Read by trackListened to compute percentListened against the song duration, and reset to
     * zero on every trackListened call, whether or not an event is sent.
     */
    var listenedDuration = 0L
    var watchStartTime = 0L
    /**
     * Playlist index handed to player.seekTo in onStart; playTrack, onStop, releasePlayer and the
     * saved state all update it.
     */
    private var currentWindowIndex: Int = 0
    private var isFullscreen: Boolean = false
    lateinit var playerNotificationManager: PlayerNotificationManager

    /**
     * Exposed to BadgesHost as its adapter.
     */
    val hostFragmentManager: FragmentManager = supportFragmentManager
    val layoutManager by lazy {
        LinearLayoutManager(this).apply {
            setOrientation(LinearLayoutManager.VERTICAL)
        }
    }
    /**
     * Rows load images through Glide with a preload size provider; the listener is set here and
     * again in onCreate, so list callbacks come back to this activity.
     */
    val carouselAdapter by lazy {
        ContentCarouselAdapter(Glide.with(this).asDrawable(), requestOptions).apply {
            listener = this@AudioPlayerActivity
        }
    }
    private val requestOptions by lazy { com.bumptech.glide.util.ViewPreloadSizeProvider<Song>() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val starEarnedModal: StarEarnedModal by lazy {
        (fragmentFactory.instantiate(
            classLoader,
            StarEarnedModal::class.java.name
        ) as StarEarnedModal)
    }
    private val subscriptionEndedModal: SubscriptionEndedModal by lazy {
        (fragmentFactory.instantiate(
            classLoader,
            SubscriptionEndedModal::class.java.name
        ) as SubscriptionEndedModal)
    }
    private val screenWidth by lazy {
        resources.displayMetrics.widthPixels
    }
    private val screenHeight by lazy {
        resources.displayMetrics.heightPixels
    }
    /**
     * The notification id and channel id given to PlayerNotificationManager in onCreate.
     */
    var notificationId = 12345
    var channelId = "channelId"
    /**
     * Passed to the player with handleAudioFocus set to true, so ExoPlayer requests and reacts to
     * audio focus itself.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()

    /**
     * Inflated with no parent; setContentView(binding.root) in onCreate attaches it.
     */
    private val binding by lazy {
        ActivityAudioPlayerBinding.bind(layoutInflater.inflate(R.layout.activity_audio_player, null, false))
    }

    /**
     * Not a delegate: this is a Lazy object, so callers read progressBar.value.
     */
    val progressBar = lazy {
        binding.playerView.findViewById<ProgressBar>(R.id.progress_circular)
    }

    /**
     * Nullable so that a player layout without this view leaves the fullscreen toggle unwired
     * instead of failing; calls use ?.
     */
    private val fullscreenIcon: AppCompatImageView? by lazy {
        binding.playerView.findViewById<AppCompatImageView>(R.id.exo_fullscreen_icon)
    }
    private val pauseButton by lazy { binding.playerView.findViewById<AppCompatImageView>(R.id.exo_pause) }
    private val timeBar by lazy { binding.playerView.findViewById<DefaultTimeBar>(R.id.exo_progress) }

    private val songThumbnail by lazy {
        binding.playerView.findViewById<AppCompatImageView>(R.id.song_player_thumbnail)
    }
    private val songTitle by lazy {
        binding.playerView.findViewById<TextView>(R.id.song_title)
    }
    private val repeatButton by lazy {
        binding.playerView.findViewById<AppCompatImageView>(R.id.repeat_song)
    }
    private val nextButton by lazy {
        binding.playerView.findViewById<AppCompatImageView>(R.id.next_song)
    }

    /**
     * Created on first access, which in onCreate is playerNotificationManager.setPlayer. The
     * bandwidth meter starts from an estimate of 1,000,000 bits per second and resets its estimate
     * when the network type changes.
     */
    val player by lazy {
        SimpleExoPlayer.Builder(this)
            .setBandwidthMeter(bandwidthMeter)
            .setAudioAttributes(audioAttributes, true)
            .build()
    }

    private val fallbackPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .build()
    }

    /**
     * Defaults mean a fresh start plays at once from the default position; both are replaced by
     * saved state or by onStop and releasePlayer.
     */
    private var playWhenReady = true
    private var playbackPosition: Long = C.TIME_UNSET

    private val playerEventListener by lazy { PlayerEventListener(this) }
    private val timeBarScrubListener by lazy { TimeBarScrubListener(this) }

    /**
     * Read lazily from the launching intent; onNewIntent relaunches with a copy of that same
     * intent rather than changing these values.
     */
    private val albumId by lazy { intent?.getStringExtra("album_id") }
    private val songId by lazy { intent?.getStringExtra("song_id") }

    private val isFavoriteIntent: Boolean by lazy {
        intent?.getBooleanExtra("is_favorite", false) ?: false
    }

    val overlayBinding by lazy { SpotlightInstructionBinding.inflate(layoutInflater) }

    private val bandwidthMeter by lazy {
        DefaultBandwidthMeter.Builder(this)
            .setResetOnNetworkTypeChange(true)
            .setInitialBitrateEstimate(1000000L)
            .build()
    }

    companion object {
        /** The window a fresh player starts at (the question lookup reads it). */
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Audio Player Started")
        // The screen's graph is the video player's: the same modals, tracker and repositories.
        val networkModule = NetworkModule("https://functions.example/")
        VideoPlayerComponent(
            networkModule, RewardsModule(),
            DatabaseModule("zallenor_db"),
            PreferencesModule(this, "zallenor_pref"),
            Builder().networkModule(networkModule).build(), this, null
        )
            .injectMembers(this)
        setupWindow()
        super.onCreate(savedInstanceState)
        // Reads the same three keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            currentWindowIndex = savedInstanceState.getInt("current_window_index")
            playbackPosition = savedInstanceState.getLong("play_back_position")
            playWhenReady = savedInstanceState.getBoolean("play_when_ready")
        }
        // The player is attached at the end of onCreate and detached in onDestroy before release.
        playerNotificationManager = PlayerNotificationManager.Builder(
            this,
            notificationId,
            channelId,
            DescriptionAdapter(this)
        )
            .setChannelNameResourceId(R.string.channel_name)
            .setChannelDescriptionResourceId(R.string.channel_desc)
            .build()
        setContentView(binding.root)
        // setupPlayerLayout shows favoriteBtn, so the hide right after it keeps the button hidden
        // on start.
        binding.apply {
            setupPlayerLayout()
            favoriteBtn.hide()
            carouselAdapter.listener = this@AudioPlayerActivity
            exitBtn.setOnClickListener {
                onBackPressed()
            }
            // Toggles only between REPEAT_MODE_ONE and REPEAT_MODE_OFF; from any other mode a tap
            // goes to ONE.
            repeatButton.setOnClickListener {
                if (player.repeatMode != Player.REPEAT_MODE_ONE) {
                    player.repeatMode = Player.REPEAT_MODE_ONE
                } else {
                    player.repeatMode = Player.REPEAT_MODE_OFF
                }
            }
            songShare.setOnClickListener {
            }
            nextButton.setOnClickListener {
                player.next()
            }
            // Entering fullscreen only sets the flag and hides the two buttons; leaving goes
            // through setupPlayerLayout, which clears the flag and shows them again.
            fullscreenIcon?.setOnClickListener {
                if (isFullscreen) {
                    setupPlayerLayout()
                } else {
                    isFullscreen = true
                    exitBtn.hide()
                    favoriteBtn.hide()
                }
            }
            timeBar.setPlayedColor(Color.RED)
            timeBar.setUnplayedColor(Color.WHITE)
            timeBar.setBufferedColor(Color.GRAY)

            // Without an item animator, notifyDataSetChanged and updateSong rebind rows with no
            // change animation.
            carouselRv.itemAnimator = null

            favoriteBtn.setOnClickListener(FavoriteClickListener(this@AudioPlayerActivity))

            playerView.clipToOutline = true
            // The song is read when the controller hides, so a later thumbnail tap checks that
            // song; a private one opens the subscription modal and resumes playback when it is
            // dismissed.
            playerView.setControllerVisibilityListener { visibility ->
                if (visibility == View.GONE) {
                    val song = getCurrentSong()
                    playerAlbumThumbnail.setOnClickListener {
                        if (song?.isPrivate == true)
                            showSubscriptionEndedModal { player.playWhenReady = true }
                    }
                }
            }
        }
        playerNotificationManager.setPlayer(player)

        val viewModel = viewModel
        // When the view model already holds songs, no new request is made.
        if (viewModel.audioPlayerMD.value.isNullOrEmpty()) {
            val extras = intent
            // For favourites, the tint starts active and the favourites list is observed under
            // favorite_id, or under an empty id if the extra is missing.
            if (extras != null && extras.getBooleanExtra("is_favorite", false)) {
                setFavoriteTint(true)
                viewModel.observeFavoriteSongs(extras.getStringExtra("favorite_id") ?: "")
            }
            albumId?.let { albumId ->
                viewModel.getSongListByAlbumId(albumId, songId)
            }
        }

        // The paywall's lock on private songs, which the song list, its clicks and the player read.
        viewModel.userNotSignedUp.observe(this, EventObserver { locked: Boolean ->
            carouselAdapter.showPrivateLock = locked
            // Rebinds every row because the lock state changes how each private row is drawn.
            carouselAdapter.notifyDataSetChanged()
        })

        // Only the adapter list changes here; the player's media items are built in onInserted.
        viewModel.audioPlayerMD.observe(
            this,
            EventObserver { songs: List<Song> ->
                carouselAdapter.submitList(songs)
            }
        )

        val intent = intent
        if (intent != null) {
            // The favourites view shows its header and hides album details; only album playback
            // observes the album title.
            if (intent.getBooleanExtra("is_favorite", false)) {
                binding.favoriteHeader.visibility = View.VISIBLE
                binding.albumDetails.visibility = View.GONE
            } else {
                viewModel.albumMD.observe(
                    this,
                    EventObserver { album ->
                        binding.albumTitle.text = album.title
                    }
                )
            }
        }

        this.viewModel.messageEvent().observe(this, EventObserver<Any> { })

        showSpotlight("spot_light_audio_player_activity", binding.root) { view, text, shape ->
            createSpotlightTarget(view, text, shape)
        }
    }

    /**
     * Every target shares the one overlay view; the listener receives the target's text and view.
     */
    private fun createSpotlightTarget(view: View, text: String, shape: com.takusemba.spotlight.shape.Shape): Target {
        val builder = Target.Builder()
        builder.setAnchor(view)
        builder.setOverlay(overlayBinding.root)
        builder.setShape(shape)
        builder.setOnTargetListener(SpotlightTargetListener(this, text, view))
        return builder.build()
    }

    /**
     * Fills in a missing duration in whole seconds from the player's milliseconds, for example
     * 215,400 ms becomes 215. trackListened and saveWatchedContent divide by this duration, so
     * both report nothing for a song still at 0.
     */
    fun updateSongDuration() {
        if (getCurrentSong()?.duration == 0) {
            getCurrentSong()?.duration = (player.duration / 1000).toInt()
        }
    }

    /**
     * Clears fullscreen state, attaches the list on a later main-thread pass, scrolls to the
     * playing track if the adapter finds one, and returns the list's params with zero margins.
     */
    private fun setupPlayerLayout(): LinearLayout.LayoutParams {

        with(binding) {
            isFullscreen = false
            exitBtn.show()
            favoriteBtn.show()
            fullscreenIcon?.loadDrawable(R.drawable.ic_enter_fullscreen)

            runCatching {
                // Posting delays setting the layout manager and adapter until the current
                // main-thread work finishes; the scroll below runs before that.
                mainHandler.post {
                    carouselRv.layoutManager = layoutManager
                    carouselRv.adapter = carouselAdapter
                }
            }.onFailure {
                Timber.d(it, "error while setLayoutManager()")
            }

            // Find track index of the song that was playing
            // in the RecyclerView of album songs
            val videoToPlayPositionLocal = carouselAdapter.searchForVideoAndReturnTrackIndex()
            videoToPlayPositionLocal?.also { index ->
                carouselRv.scrollToPosition(index)
            }
            // The cast requires the carousel's parent to be a LinearLayout, otherwise it throws
            // ClassCastException.
            val params = carouselRv.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            return params
        }
    }

    /**
     * Shows the one-star modal only if the fragment state is not saved and the modal is not
     * already shown; playback pauses and block runs when the modal is dismissed.
     */
    fun showMiroRixModal(block: () -> Unit) {
        val manager = supportFragmentManager
        try {
            if (!manager.isStateSaved && !starEarnedModal.isAdded && !starEarnedModal.isVisible) {
                starEarnedModal.setOnDismissListener(block)
                player.playWhenReady = false
                val arguments = starEarnedModal.arguments ?: Bundle()
                arguments.putInt("stars_number", 1)
                arguments.putString("stars_type", "single")
                starEarnedModal.arguments = arguments
                starEarnedModal.setOnDismissListener(block)
                starEarnedModal.showNow(manager)
                songTitle.text = player.currentMediaItem?.mediaMetadata?.albumTitle
            }
        } catch (e: Throwable) {
            Timber.e(e, "error while showing miroRix modal")
        }
    }

    /**
     * Shown only while the activity is at least RESUMED and the modal is not already up. Playback
     * pauses, and the arguments carry an intent back to this activity plus the source fields.
     * Merging into existing arguments keeps any keys set earlier.
     */
    fun showSubscriptionEndedModal(onDismiss: () -> Unit) {
        if (!subscriptionEndedModal.isAdded && !subscriptionEndedModal.isVisible &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            player.playWhenReady = false
            val modal = subscriptionEndedModal
            val bundle = Bundle()
            bundle.putParcelable("activity_resume_bundle", Intent(this, AudioPlayerActivity::class.java))
            bundle.putString("sourceId", "album")
            bundle.putString("sourceName", viewModel.themePlaying?.title ?: "")
            modal.setOnDismissListener(onDismiss)
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.showNow(supportFragmentManager)
        }
    }

    /**
     * Example with a 200 s song, position 50 s and listenedDuration 40: percentCompleted is 25 and
     * percentListened is 20, and 0.25 × 200 = 50 s passes the 5 s check. At position 4 s, integer
     * division gives 2 %, which is 4 s, so nothing is sent. A song with duration 0 gives 0 and is
     * never reported.
     */
    fun trackListened(content: Song?, currentDuration: Long = player.currentPosition / 1000) {
        val duration = content?.duration?.toLong() ?: 0L
        val percentCompleted = if (duration > 0L) 100 * currentDuration / duration else 0L
        val percentListened = if (duration > 0L) listenedDuration * 100 / duration else 0L
        listenedDuration = 0L
        val completed = percentCompleted.coerceAtMost(100L).toInt()
        val albumId = albumId ?: ""
        val albumName = getAlbumName() ?: if (isFavoriteIntent) "favorite" else ""
        val position = viewModel.themePlaying?.displayPosition ?: 0
        // Less than five seconds listened is not reported
        if (!(completed / 100.0 * duration < 5.0)) {
            trackEventHelper.trackEvent(
                "audioListened",
                AudioListenedEvent(
                    content, albumName, albumId, position, percentListened.toInt(),
                    duration, completed, "regular"
                )
            )
        }
    }

    /**
     * currentDuration is in seconds. Example: 30 s of a 200 s song is 15.0 %, so it is saved,
     * while 15 s (7.5 %) is not. Duration 0 gives 0 %, so nothing is saved, and the stored percent
     * is capped at 100.
     */
    fun saveWatchedContent(content: Song?, currentDuration: Long = player.currentPosition / 1000) {
        val duration = content?.duration?.toLong() ?: 0L
        val percent = if (duration > 0L) currentDuration * 100.0 / duration else 0.0
        if (percent < 10.0) {
            return
        }
        if (content != null) {
            viewModel.saveWatchedContent(
                WatchedContent(
                    content.id,
                    content.title,
                    currentDuration,
                    duration,
                    content.thumbnailResource.url,
                    percent.coerceAtMost(100.0)
                )
            )
        }
    }

    /**
     * Keeps the player's playlist order the same as the adapter's list.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        player.moveMediaItem(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        // The second argument is an exclusive end index, so position 2 with count 3 removes items
        // 2, 3 and 4.
        player.removeMediaItems(position, count + position)
    }

    /**
     * Each song is copied and attached as the item's tag, so getCurrentSong returns that copy
     * rather than the adapter's object. A song with no streams makes first() throw
     * NoSuchElementException. The player is prepared again after each insertion.
     */
    override fun onInserted(content: List<Song>, startIndex: Int) {

        val mediaItems = content.map { song ->
            val item = song.copy()
            MediaItem.Builder()
                .setTag(item)
                .setMediaId(item.id)
                .setUri(item.streams.first().url)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(item.title)
                        .setAlbumTitle(getAlbumName())
                        .setMediaUri(Uri.parse(item.thumbnailResource.url))
                        .build()
                )
                .build()
        }

        player.addMediaItems(startIndex, mediaItems)

        player.prepare()
        player.playWhenReady = playWhenReady
    }

    /**
     * The song being left is saved and reported first, and playedPercent is also taken before the
     * seek, so it describes that song. Example: at 190 s of 200 s it is 95 %, so playback stays
     * paused, song_listened is sent at 100 % under the left song's id, and the star modal leads
     * into handleRewardsEarned. A private song with the lock on is not played, but the thumbnail
     * and title still update.
     */
    override fun onSongClick(video: Song, position: Int, isVideoLocked: Boolean) {
        if (isVideoLocked) {
            showSubscriptionEndedModal { player.playWhenReady = true }
        } else {
            val id = getCurrentSong()?.id ?: ""
            saveWatchedContent(getCurrentSong())
            trackListened(getCurrentSong())
            val playedPercent = getPlayedPercent()
            if (!video.isPrivate || !carouselAdapter.lockPrivateContent) {
                playTrack(position)
            }
            player.playWhenReady = !(playedPercent > 90.0)
            if (playedPercent > 90.0) {
                sendSongListenedEvent(id, 100, video.duration.toFloat())
                showMiroRixModal {
                    handleRewardsEarned { player.playWhenReady = true }
                }
            }
            video.thumbnailResource?.url?.let { url ->
                songThumbnail.loadUrl(url)
            }
            songTitle.text = player.currentMediaItem?.mediaMetadata?.albumTitle
        }
    }

    /**
     * Both values are in milliseconds; for example 45,000 of 180,000 gives 25.0.
     */
    fun getPlayedPercent(): Double {
        return player.currentPosition.toDouble() * 100 / player.duration
    }

    /**
     * Reads the Song tag set in onInserted; null when there is no current item or its tag is not a
     * Song.
     */
    fun getCurrentSong(): Song? {
        return player.currentMediaItem?.playbackProperties?.tag as? Song
    }

    /** The song now playing, as the player listener reads it. */
    val currentSong: Song? @JvmName("currentSongOrNull") get() = getCurrentSong()

    /** The song title view, under the name the player listener reads it by. */
    val songTitleView: TextView get() = songTitle

    /** The fragment manager and dialog that show earned badges ([BadgesHost]). */
    override val adapter: FragmentManager get() = hostFragmentManager
    override val badgesDialog: BadgesEarnedDialog get() = badgesEarnedDialog

    /** What the player listener calls, under its names: the listener passes whole seconds as Int. */
    fun updateFavoriteIcon(favorite: Boolean) = setFavoriteTint(favorite)

    /** The song list's adapter, as the favourite button's listener reads it. */
    fun getSongListAdapter(): ContentCarouselAdapter = carouselAdapter
    /**
     * Names under which other player classes call this activity.
     */
    fun showRewardsThenAdvance(block: () -> Unit) = handleRewardsEarned(block)
    fun startPlaybackTracking(song: Song?) = observePlayback(song)
    /**
     * Int overloads that widen the seconds to Long and call the Long versions.
     */
    fun trackListened(content: Song?, currentDuration: Int) = trackListened(content, currentDuration.toLong())
    fun saveWatchedContent(content: Song?, currentDuration: Int) = saveWatchedContent(content, currentDuration.toLong())


    /** Pauses the song and asks its interactive [question]. */
    fun showInteractiveQuestion(question: InteractiveQuestion, song: Song) =
        InteractiveQuestionConsumer(this, song).accept(question)

    /**
     * Prefers the album_name extra and falls back to the playing theme's title; null if neither is
     * set.
     */
    fun getAlbumName(): String? {
        return intent?.getStringExtra("album_name") ?: viewModel.themePlaying?.title
    }

    /**
     * Reports the current song before finishing. The result carries the played percent truncated
     * to a whole number, for example 57.8 becomes 57. The two flags make an existing home activity
     * come to the front instead of a new one being stacked.
     */
    override fun onBackPressed() {
        saveWatchedContent(getCurrentSong())
        trackListened(getCurrentSong())
        val intent = Intent()
        intent.putExtra("percent_completed", getPlayedPercent().toLong())
        setResult(RESULT_OK, intent)
        finish()
        val homeActivity = Navigation.createIntent(Destinations.HOME_ACTIVITY)
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(homeActivity)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        Timber.d("Audio Started")
        super.onStart()
        // Nothing here runs on API 23 or lower, or while the player is already playing, so
        // listeners, the control dispatcher and the player view are attached only in that case.
        if (Util.SDK_INT > 23 && !player.isPlaying) {
            timeBar.addListener(timeBarScrubListener)
            binding.playerView.setControlDispatcher(PlayerControlDispatcher(this))
            player.addListener(playerEventListener)
            binding.playerView.player = player
            // currentWindowIndex and playbackPosition come from the saved state, onStop or releasePlayer;
            // the default C.TIME_UNSET starts at the default position.
            player.seekTo(currentWindowIndex, playbackPosition)
            player.playWhenReady = playWhenReady
            binding.playerView.onResume()
        }
    }

    override fun onResume() {
        refreshWindow()
        super.onResume()
    }

    /**
     * Records the window and position but not playWhenReady; only saved state and releasePlayer
     * record that.
     */
    override fun onStop() {
        currentWindowIndex = player.currentWindowIndex
        playbackPosition = player.currentPosition
        super.onStop()
    }

    /**
     * Writes the keys that onCreate and onRestoreInstanceState read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_window_index", player.currentWindowIndex)
        outState.putLong("play_back_position", player.currentPosition)
        outState.putBoolean("play_when_ready", player.playWhenReady)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentWindowIndex = savedInstanceState.getInt("current_window_index")
        playbackPosition = savedInstanceState.getLong("play_back_position")
        playWhenReady = savedInstanceState.getBoolean("play_when_ready")
    }

    /**
     * Finishes and restarts with a clone of getIntent(), the intent this instance was started
     * with, so the incoming intent's extras are not used; the view model is reset afterwards.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(getIntent().clone() as Intent)
        viewModel.reset()
    }

    /**
     * The notification manager lets go of the player before releasePlayer releases it.
     */
    override fun onDestroy() {
        playerNotificationManager.setPlayer(null)
        releasePlayer()
        super.onDestroy()
    }

    fun onBadgesDismissed() = Unit

    /**
     * Disposes the previous song's timers so that only one song is observed at a time. Each new
     * disposable goes to viewModel.addDisposable.
     */
    fun observePlayback(song: Song?) {
        if (::playBackObservable.isInitialized && !playBackObservable.isDisposed) {
            playBackObservable.dispose()
        }
        if (::watchHistoryDisposable.isInitialized && !watchHistoryDisposable.isDisposed) {
            watchHistoryDisposable.dispose()
        }
        if (song != null) {
            Timber.d("Song is favorite ${song.isFavorite}")
            setFavoriteTint(song.isFavorite)
            // Marks the song as watched once ten seconds have been played
            watchHistoryDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { player.isPlaying }
                .map { player.currentPosition / 1000 }
                .filter { it >= 10 }
                .takeUntil { it >= 10 }
                .doOnNext {
                    runOnUiThread {
                        carouselAdapter.updateSong(song.apply {
                            isWatched = true
                        })
                    }
                }
                .subscribe({}, {})
            viewModel.addDisposable(watchHistoryDisposable)
            if (song.isInteractive) {
                // Only questions with a positive timestamp and at least one choice are scheduled,
                // keyed by whole seconds.
                val timeStamps = song.questions
                    ?.filter { question -> question.timestamp > 0L && question.choices.isNotEmpty() }
                    ?.map { question -> question.timestamp }
                    ?.toMutableList()
                    ?: mutableListOf()
                // Each second while playing, a position equal to a pending timestamp is delayed
                // 250 ms and mapped to the first question with that timestamp, and the timestamp
                // is then removed. Example: timestamps [30, 75] fire at 30 s and the list becomes
                // [75], so seeking back to 30 s does not ask again.
                playBackObservable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { timeStamps.isNotEmpty() && player.isPlaying }
                    .map { player.currentPosition / 1000 }
                    .filter { timestamp -> timeStamps.contains(timestamp) }
                    .concatMap { timestamp ->
                        Observable.just(timestamp).delay(250, TimeUnit.MILLISECONDS)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { timestamp ->
                        song.questions!!.first { q -> q.timestamp == timestamp }
                            .also { timeStamps.remove(timestamp) }
                    }
                    .subscribe({ question ->
                        player.playWhenReady = false
                        showInteractiveQuestion(question, song)
                    }, { throwable -> Timber.e(throwable, "error while observing timestamps") })
                viewModel.addDisposable(playBackObservable)
            }
        }
    }

    /**
     * A negative index is ignored, for example C.INDEX_UNSET from nextWindowIndex at the end of
     * the playlist with repeat off. TIME_UNSET seeks to the default start position; an index past
     * the playlist throws, and the exception is logged.
     */
    fun playTrack(trackIndex: Int) {
        if (trackIndex < 0) {
            return
        }
        try {
            currentWindowIndex = trackIndex
            player.seekTo(trackIndex, C.TIME_UNSET)
            observePlayback(getCurrentSong())
        } catch (e: Throwable) {
            Timber.d(e, "error while playing track")
        }
    }

    /**
     * Tints the favourite indicator view, not favoriteBtn.
     */
    fun setFavoriteTint(favorite: Boolean) {
        val tint = if (favorite) R.color.favorite_active_tint else R.color.favorite_inactive_tint
        binding.favoriteActionProgressIndicator.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, tint))
    }

    /**
     * albumId may be null when no album_id extra was given.
     */
    fun sendSongListenedEvent(id: String, percentageCompleted: Int, duration: Float?) {
        viewModel.postEvent(
            EventsRequestModel(
                "song_listened", id, "audio", albumId, "album",
                percentageCompleted, 1, duration
            )
        )
    }

    /**
     * If rewards are pending, they are shown and the list is cleared. Otherwise a current song
     * that is not private, or not locked, resumes playback. A locked private song opens the
     * subscription modal, and with no current song playback moves to the next window. The return
     * inside let exits the whole method, so block is not registered on the badges dialog in that
     * case.
     */
    fun handleRewardsEarned(block: () -> Unit) {
        if (!viewModel.rewardsEarned.value.isNullOrEmpty()) {
            viewModel.rewardsEarned.value?.let { showBadgesEarned(it) }
            viewModel.rewardsEarned.value?.clear()
        } else {
            getCurrentSong()?.let { song ->
                if (!song.isPrivate || !carouselAdapter.lockPrivateContent) {
                    player.playWhenReady = true
                    return
                }
                try {
                    // After the modal closes, continue with the next song that is not private
                    showSubscriptionEndedModal {
                        // The loop looks only after the current track for a non-private song;
                        // if none is found, playTrack runs with the next window index.
                        for (index in player.currentWindowIndex + 1 until carouselAdapter.songs.size()) {
                            if (!carouselAdapter.songs.get(index).isPrivate) {
                                playTrack(index)
                                player.playWhenReady = true
                                return@showSubscriptionEndedModal
                            }
                        }
                        playTrack(player.nextWindowIndex)
                        player.playWhenReady = true
                    }
                    supportFragmentManager.executePendingTransactions()
                } catch (e: Throwable) {
                    Timber.e("Error while showing subs ended modal")
                }
            } ?: run {
                playTrack(player.nextWindowIndex)
                player.playWhenReady = true
            }
        }
        badgesEarnedDialog.setOnDismissListener(block)
    }

    /**
     * Records the window, position and play flag before releasing, so the player cannot be used
     * again by this instance afterwards.
     */
    private fun releasePlayer() {
        currentWindowIndex = player.currentWindowIndex
        playbackPosition = player.currentPosition
        playWhenReady = player.playWhenReady
        player.playWhenReady = false
        player.release()
        fallbackPlayer.release()
    }
}
