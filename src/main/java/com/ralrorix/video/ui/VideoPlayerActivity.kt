/*
 * onCreate builds this screen's own component and injects the factories, then installs the
 * fragment factory, and only then calls super. Mavericks state arrives through onEach: the
 * subscription starts the load, and each content list goes into VideoListAdapter. The adapter's
 * insert and remove callbacks mirror each change into ExoPlayer's playlist, so an adapter row and
 * a playlist index always name the same video. Each MediaItem carries a copy of its Content as a
 * tag, which getCurrentContent reads back. A Player.Listener follows transitions, auto-advances,
 * buffering and endings, keeps locked videos behind the paywall, and shows the stars modal when a
 * video finishes.
 */
package com.ralrorix.video.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.animation.ProviderFragmentFactory
import app.di.DatabaseConfig
import app.di.Builder
import app.di.NetworkModule
import app.di.PreferencesConfig
import app.di2.VideoPlayerComponent
import app.modal.rewards.BadgesEarnedHost
import app.modal.rewards.RewardsModule
import app.ui.binding2.SpotlightInstructionBinding
import app.ui.binding4.ShimmerListBinding
import app.video.player.ActivePlaybackFilter
import app.video.player.BackPressListener
import app.video.player.ContentListDisplayer
import app.video.player.ContentListUpdater
import app.video.player.ContentWatchedDispatcher
import app.video.player.ControlClickForwarder
import app.video.player.ControlsClickListener
import app.video.player.DebouncedTimestampMapper
import app.video.player.EndlessScrollListener
import app.video.player.FavoriteToggleClickListener
import app.video.player.InitialDataLoader
import app.video.player.InitialLoadingProperty
import app.video.player.InteractiveQuestionConsumer
import app.video.player.InteractiveQuestionMapper
import app.video.player.IsFavoriteLoadingProperty
import app.video.player.LayoutManagerRunnable
import app.video.player.ListNotEmptyFilter
import app.video.player.LoadingProgressCollector
import app.video.player.MinTimestampFilter
import app.video.player.NoOpBooleanConsumer
import app.video.player.NoOpTimestampConsumer
import app.video.player.PositionSecondsMapper
import app.video.player.ShareClickListener
import app.video.player.TimestampErrorLogger
import app.video.player.TimestampMembershipFilter
import app.video.player.VideoListAdapter
import app.video.player.VideoPlayerState
import app.video.player.VideoPlayerViewModel
import app.video.player.VisibilityListener
import app.video.player.WatchedContentErrorLogger
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.WatchedContent
import com.ralrorix.core.ui.SubscriptionEndedModal
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import com.ralrorix.zallenor.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Plays the videos of a theme ("theme_id"), one video ("content_id") or the child's favourites
 * ("is_favorite", "favorite_id") with the list beside the player. The list is loaded by
 * [VideoPlayerViewModel]; every item the list receives is added to the player's playlist at the
 * same index. A video counts as watched after ten seconds of playing, it is saved to the watch
 * history when it ends or is left, and an interactive video pauses at each question's timestamp to
 * ask it.
 */
class VideoPlayerActivity : AppCompatActivity(), MavericksView, VideoListAdapter.ContentListener,
    BadgesEarnedHost {

    companion object {
        /** The placeholder index that this screen's listeners read. */
        const val PLACEHOLDER_INDEX = 0
    }

    /** Makes this screen's fragments; set by [VideoPlayerComponent.injectMembers]. */
    lateinit var fragmentFactory: ProviderFragmentFactory

    /** Makes this screen's modals; set by [VideoPlayerComponent.injectMembers]. */
    lateinit var dialogFragmentFactory: ProviderFragmentFactory

    /**
     * Filled by component.injectMembers in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker

    /** The modal factory under the name the question listener reads. */
    lateinit var lifecycleOwner: ProviderFragmentFactory

    /** The graph this screen builds for itself; app.video.injector hands it to the view model factory. */
    lateinit var component: VideoPlayerComponent

    /**
     * The same object as analyticsTracker.
     */
    val trackEventHelper: AnalyticsTracker
        get() = analyticsTracker

    /**
     * Mavericks resolves the view model for this activity and hands the intent extras to its
     * initial state.
     */
    val viewModel: VideoPlayerViewModel by lazy {
        MavericksViewModelProvider.get(
            VideoPlayerViewModel::class.java,
            VideoPlayerState::class.java,
            ActivityViewModelContext(this, intent?.extras)
        )
    }

    /**
     * Lazy, so the inflater is ready; first read in onCreate's setContentView.
     */
    val viewBinding: ShimmerListBinding by lazy { ShimmerListBinding.inflate(layoutInflater) }

    /**
     * Kept as a Lazy object rather than a delegate, so code can test isInitialized() without
     * inflating the header.
     */
    @JvmField
    val headerBinding: Lazy<SpotlightInstructionBinding> = lazy {
        SpotlightInstructionBinding.inflate(layoutInflater)
    }

    /**
     * Media usage with movie content; true in setAudioAttributes lets the player handle audio
     * focus.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()

    /**
     * Created once; onDestroy releases it, so it must not be used after that.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .build()
    }

    /** Whether the player plays once ready; kept across a recreated screen. */
    var playWhenReady = true

    /** Whether the header and side panel follow the player controls' visibility. */
    @JvmField
    var syncControlsVisibility = true

    /**
     * Thumbnails load through Glide bound to this activity, and list changes come back to this
     * screen as the ContentListener.
     */
    val playerAdapter: VideoListAdapter by lazy {
        VideoListAdapter(Glide.with(this).asDrawable(), ViewPreloadSizeProvider()).apply {
            listener = this@VideoPlayerActivity
        }
    }

    /**
     * Also handed to EndlessScrollListener in onCreate.
     */
    val listLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Null when the screen was not opened for a theme.
     */
    val themeId: String? by lazy { intent?.getStringExtra("theme_id") }

    /**
     * Null when no single video was named.
     */
    val contentId: Lazy<String?> = lazy { intent?.getStringExtra("content_id") }

    /**
     * Made through dialogFragmentFactory on first use. onEvents checks isInitialized, so asking
     * whether it is showing never creates it.
     */
    val starEarnedModal: Lazy<StarEarnedModal> = lazy {
        dialogFragmentFactory.instantiate(classLoader, StarEarnedModal::class.java.name) as StarEarnedModal
    }

    /**
     * One instance serves every showing of the paywall, so its arguments and dismiss listener are
     * overwritten each time.
     */
    private val subscriptionEndedModal: SubscriptionEndedModal by lazy {
        dialogFragmentFactory.instantiate(classLoader, SubscriptionEndedModal::class.java.name) as SubscriptionEndedModal
    }

    /**
     * Looked up inside the player view's controller layout; null when that layout has no such
     * view.
     */
    val progressCircular: Lazy<ProgressBar?> = lazy {
        viewBinding.playerView.findViewById<ProgressBar>(R.id.progress_circular)
    }

    /**
     * Null when the layout has no favourite button; every use is null-safe.
     */
    private val favoriteButton: AppCompatImageView? by lazy {
        viewBinding.root.findViewById<AppCompatImageView>(R.id.add_new_image)
    }

    private val fullscreenIcon: AppCompatImageView? by lazy {
        viewBinding.playerView.findViewById<AppCompatImageView>(R.id.exo_fullscreen_icon)
    }

    override val adapter: FragmentManager
        get() = supportFragmentManager

    /**
     * Made through the dialog factory on first use.
     */
    override val badgesDialog: BadgesEarnedDialog by lazy {
        dialogFragmentFactory.instantiate(classLoader, BadgesEarnedDialog::class.java.name) as BadgesEarnedDialog
    }

    private var isFullscreen = false
    /**
     * The playlist index to resume at. It is restored from saved state, set when a row is chosen,
     * and read by the first seek in onItemsAdded.
     */
    private var currentWindowIndex = 0
    /**
     * TIME_UNSET makes that first seek start at the item's default position.
     */
    private var playbackPosition = C.TIME_UNSET
    /**
     * Both timers are disposed and replaced for each new video in observePlayback, and disposed
     * again in onDestroy.
     */
    private var watchedDisposable: Disposable? = null
    private var questionDisposable: Disposable? = null

    /**
     * Added in onCreate and removed in onDestroy before the player is released.
     */
    private val playerListener = object : Player.Listener {
        // Fires for each change of the current item, including the first one and seeks from the
        // list, so the selection, favourite tint and timers always follow the player.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val content = getCurrentContent()
            // An item without a Content tag gives an empty id.
            playerAdapter.selectedId = content?.id ?: ""
            playerAdapter.notifyDataSetChanged()
            updateFavoriteTint(content?.let { isFavoriteInList(it) } ?: false)
            // Restarts the watched and question timers for the new video.
            observePlayback(content)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Reason 0 is the move to the next video when one ends, so the one before finished.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                // The finished video is read from the old position's item, because the player has
                // already moved on.
                val finished = player.getMediaItemAt(oldPosition.windowIndex).playbackProperties?.tag as? Content
                onContentFinished(finished)
            }
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // No way into a locked video plays it (a tap, the move to the next video, the controls,
            // the video the screen opens on): it stops and the paywall shows, or, while the stars
            // modal is up, shows once that modal's dismissal resumes the player (posted, as that
            // dismissal may still be under way).
            if (player.playWhenReady && isLocked(getCurrentContent())) {
                player.playWhenReady = false
                // isInitialized is checked first, so this test never creates the stars modal.
                if (!(starEarnedModal.isInitialized() && starEarnedModal.value.isAdded)) {
                    viewBinding.root.post { showSubscriptionEndedModal() }
                }
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            // The spinner shows only while buffering; every other state hides it.
            progressCircular.value?.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            // duration > 0 rules out an unknown duration, as C.TIME_UNSET is negative. The last
            // item of the playlist ends here, since no auto transition follows it, so each finish
            // is counted once by one of the two paths.
            if (state == Player.STATE_ENDED && player.duration > 0 && player.currentPosition >= player.duration) {
                onContentFinished(getCurrentContent())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val networkModule = NetworkModule("https://functions.example/")
        // The component is built for each activity instance, with this activity among its
        // arguments.
        component = VideoPlayerComponent(
            networkModule,
            RewardsModule(),
            DatabaseConfig("zallenor_db"),
            PreferencesConfig(this, "zallenor_pref"),
            Builder().networkModule(networkModule).build(),
            this,
            null
        )
        // Must run before anything reads the lateinit fields; they throw until set.
        component.injectMembers(this)
        lifecycleOwner = dialogFragmentFactory
        // The factory must be in place before super.onCreate restores any fragment.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        // The restored values feed onItemsAdded's first seek and onStart.
        if (savedInstanceState != null) {
            currentWindowIndex = savedInstanceState.getInt("current_window_index")
            playbackPosition = savedInstanceState.getLong("play_back_position")
            playWhenReady = savedInstanceState.getBoolean("play_when_ready")
        }
        setContentView(viewBinding.root)
        with(viewBinding) {
            // The lazy player is first built here.
            playerView.player = player
            playerView.setControllerVisibilityListener(VisibilityListener(this@VideoPlayerActivity, this))
            backButton.setOnClickListener(BackPressListener(this@VideoPlayerActivity))
            shareButton.setOnClickListener(ShareClickListener(this@VideoPlayerActivity))
            filterCard.setOnClickListener(ControlClickForwarder(this))
            favoriteButton?.setOnClickListener(FavoriteToggleClickListener(this@VideoPlayerActivity))
            fullscreenIcon?.setOnClickListener(ControlsClickListener(this@VideoPlayerActivity))
            recyclerView.itemAnimator = null
            recyclerView.post(LayoutManagerRunnable(this, this@VideoPlayerActivity))
            recyclerView.addOnScrollListener(EndlessScrollListener(this@VideoPlayerActivity, listLayoutManager))
        }
        // Listening starts only once the views it updates are bound.
        player.addListener(playerListener)

        val rewardsDisplayer = ContentListDisplayer(this)
        // The rewards value is untyped here; anything that is not a MutableList reaches the
        // displayer as null.
        @Suppress("UNCHECKED_CAST")
        viewModel.rewardsLiveData.observe(this) { rewards ->
            rewardsDisplayer(rewards as? MutableList<RewardsEarned>)
        }
        // The list loads once the subscription is known, and each loaded list is merged into the
        // adapter, whose insertions reach the player through onItemsAdded.
        viewModel.onEach(VideoPlayerState::subscription) { InitialDataLoader(this).load(it) }
        viewModel.onEach(VideoPlayerState::contentList) { ContentListUpdater(this, viewModel).update(it) }
        viewModel.onEach(InitialLoadingProperty) { LoadingProgressCollector(this).collect(it) }
        // The favourite button is disabled while a favourite change is loading, so a second tap
        // cannot start another.
        viewModel.onEach(IsFavoriteLoadingProperty) { loading -> favoriteButton?.isEnabled = !loading }
    }

    /** The screen follows the state through the onEach subscriptions made in onCreate. */
    override fun invalidate() = Unit

    /**
     * Null when nothing is loaded or the item's tag is not a Content.
     */
    fun getCurrentContent(): Content? = player.currentMediaItem?.playbackProperties?.tag as? Content

    fun updateFavoriteTint(favorite: Boolean) {
        val tint = if (favorite) R.color.favorite_active_tint else R.color.favorite_inactive_tint
        favoriteButton?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, tint))
    }

    /** Shows the player alone, or the player with its header and list again. */
    fun toggleFullscreenLayout() {
        isFullscreen = !isFullscreen
        // Fullscreen also stops the header and side panel following the controls, so they stay
        // hidden when the controls appear.
        syncControlsVisibility = !isFullscreen
        val visibility = if (isFullscreen) View.GONE else View.VISIBLE
        viewBinding.headerView.visibility = visibility
        viewBinding.sidePanel.visibility = visibility
        viewBinding.backButton.visibility = visibility
        fullscreenIcon?.setImageResource(
            if (isFullscreen) R.drawable.ic_exit_fullscreen else R.drawable.ic_enter_fullscreen
        )
    }

    override fun onItemsAdded(items: MutableList<Content>, position: Int) {
        // Each video is copied into its item's tag, so later edits to the list's object do not
        // change what getCurrentContent reads back.
        val mediaItems = items.map { content ->
            val item = content.copy()
            // Uses the first stream's URL; a video without streams gets an empty URI. The video id
            // doubles as the media id.
            MediaItem.Builder()
                .setTag(item)
                .setMediaId(item.id)
                .setUri(item.streams.firstOrNull()?.url.orEmpty())
                .setMediaMetadata(MediaMetadata.Builder().setTitle(item.title).build())
                .build()
        }
        // Inserted at the adapter's own position, so playlist and list stay aligned. For example,
        // a page of 10 added at position 20 fills playlist indices 20 to 29.
        player.addMediaItems(position, mediaItems)
        // Only a batch that finds the player idle seeks and prepares: the first one, or one after
        // an error has left the player idle; other batches just extend the playlist. The saved
        // index is clamped to the last item, so a saved index of 14 with 10 items loaded seeks to
        // 9.
        if (player.playbackState == Player.STATE_IDLE) {
            player.seekTo(currentWindowIndex.coerceAtMost(player.mediaItemCount - 1), playbackPosition)
            player.prepare()
            player.playWhenReady = playWhenReady
        }
    }

    override fun onItemRangeInserted(position: Int, count: Int) {
        // Rows changed in place, such as a favourite saved: the button follows the video playing.
        val current = player.currentWindowIndex
        // Acts only when the playing item is in the range; position 4 and count 3 cover indices 4,
        // 5 and 6.
        if (current in position until position + count) {
            updateFavoriteTint(playerAdapter.sortedList.get(current).isFavorite)
        }
    }

    override fun onItemRangeRemoved(position: Int, count: Int) {
        // The end index is exclusive, so position 3 and count 2 remove items 3 and 4, the same
        // rows the adapter dropped.
        player.removeMediaItems(position, position + count)
    }

    override fun onItemChanged(item: Content, index: Int, matches: Boolean) {
        if (matches) {
            // A locked video asks for a subscription instead of playing.
            showSubscriptionEndedModal()
            return
        }
        // Choosing the row already playing changes nothing.
        if (index == player.currentWindowIndex) return
        // The video being left is saved before the seek, while getCurrentContent still returns it.
        saveWatchedContent(getCurrentContent())
        currentWindowIndex = index
        // TIME_UNSET starts the chosen video at its default position.
        player.seekTo(index, C.TIME_UNSET)
        player.playWhenReady = true
    }

    /** Whether [content] is private and the subscription locks private videos (ContentListUpdater). */
    private fun isLocked(content: Content?): Boolean = content != null && playerAdapter.hidePrivate && content.isPrivate

    /** After the paywall the video goes on; a locked one gives way to the next video that is not locked, if any. */
    private fun resumeAfterPaywall() {
        // Only a locked current video moves, to the first later video that is not locked. With
        // none, the method returns and the player stays paused. For example, at index 2 with 3 and
        // 4 locked and 5 open, playback goes to 5.
        if (isLocked(getCurrentContent())) {
            val next = (player.currentWindowIndex + 1 until player.mediaItemCount)
                .firstOrNull { !isLocked(player.getMediaItemAt(it).playbackProperties?.tag as? Content) } ?: return
            player.seekTo(next, C.TIME_UNSET)
        }
        player.playWhenReady = true
    }

    private fun isFavoriteInList(content: Content): Boolean {
        // SortedList finds the row through its callback's ordering and item matching rather than
        // by reference, so the tagged copy still finds its row; -1 means not listed.
        val index = playerAdapter.sortedList.indexOf(content)
        return index != -1 && playerAdapter.sortedList.get(index).isFavorite
    }

    /** Marks the video watched after ten seconds of playing and asks its questions on time. */
    fun observePlayback(content: Content?) {
        // The previous video's timers are cancelled first, so only one video is ever timed.
        watchedDisposable?.dispose()
        questionDisposable?.dispose()
        // No video, no timers.
        if (content == null) return
        // Ticks each second on the main thread. The first tick that passes the playback and
        // minimum-position filters dispatches the watched event, and take(1) then ends the stream.
        watchedDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .filter(ActivePlaybackFilter(this))
            .map(PositionSecondsMapper(this))
            .filter(MinTimestampFilter.INSTANCE)
            .take(1)
            .doOnNext(ContentWatchedDispatcher(this, content))
            .subscribe(NoOpTimestampConsumer.INSTANCE, TimestampErrorLogger.instance)
        // Questions need a positive timestamp and at least one choice; a null question list gives
        // an empty list, on which ListNotEmptyFilter skips every tick.
        if (content.isInteractive) {
            // Each timestamp is asked once: the mapper takes it out of the list when it fires.
            val timeStamps: MutableList<Long> = content.questions
                ?.filter { question -> question.timestamp > 0L && question.choices.isNotEmpty() }
                ?.map { question -> question.timestamp }
                ?.toMutableList()
                ?: mutableListOf()
            // A separate one-second tick. The position in seconds must match a listed timestamp,
            // and concatMap handles matches one at a time, in order.
            questionDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter(ListNotEmptyFilter(timeStamps, this))
                .map(PositionSecondsMapper(this))
                .filter(TimestampMembershipFilter(timeStamps))
                .concatMap { timestamp -> DebouncedTimestampMapper.INSTANCE.apply(timestamp) as ObservableSource<*> }
                .observeOn(AndroidSchedulers.mainThread())
                .map(InteractiveQuestionMapper(content, timeStamps))
                .subscribe(InteractiveQuestionConsumer(this, content), TimestampErrorLogger.instance)
        }
    }

    /**
     * Saves how much of [content] was watched to the watch history; less than a tenth of it is
     * not saved.
     */
    fun saveWatchedContent(content: Content?, watchedSeconds: Long = player.currentPosition / 1000) {
        if (content == null) return
        // The video's own duration wins, with the player's as a fallback. For example, 12 s of 100
        // s is 12 % and is saved, while 9 s is 9 % and is not.
        val duration = if (content.duration > 0) content.duration.toLong() else player.duration / 1000
        // An unknown duration (0, or the negative C.TIME_UNSET divided by 1000) gives 0 %, so
        // nothing is saved.
        val percent = if (duration > 0L) watchedSeconds * 100.0 / duration else 0.0
        if (percent < 10.0) return
        // The percentage is capped at 100, so 130 s watched of a stated 120 s saves 100.
        val watchedContent = WatchedContent(
            content.id,
            content.title,
            watchedSeconds,
            duration,
            content.thumbnailResource.url,
            percent.coerceAtMost(100.0)
        )
        val disposable = viewModel.videoRepository.saveWatchedContent(watchedContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpBooleanConsumer.INSTANCE, WatchedContentErrorLogger(watchedContent))
        // The save's subscription is kept by the view model, not by this screen.
        viewModel.addDisposable(disposable)
    }

    private fun onContentFinished(content: Content?) {
        if (content == null) return
        val duration = if (content.duration > 0) content.duration.toLong() else player.duration / 1000
        // Its duration is passed as the watched seconds, so a finished video with a known duration
        // is always saved at 100 %.
        saveWatchedContent(content, duration)
        // Every finished video earns the stars modal, which pauses playback until it is dismissed.
        showStarEarnedModal()
    }

    private fun showStarEarnedModal() {
        val modal = starEarnedModal.value
        // Never shown twice, and not after state is saved, where showNow would throw.
        if (modal.isAdded || supportFragmentManager.isStateSaved) return
        try {
            player.playWhenReady = false
            // Existing arguments are reused, so their other entries stay.
            val arguments = modal.arguments ?: Bundle()
            arguments.putInt("stars_number", 1)
            arguments.putString("stars_type", "single")
            modal.arguments = arguments
            // Dismissal resumes playback; onEvents pauses it again if the video now current is
            // locked.
            modal.onDismissListener = { player.playWhenReady = true }
            modal.showNow(supportFragmentManager)
        } catch (e: Throwable) {
            Timber.e(e, "error while showing miroRix modal")
        }
    }

    private fun showSubscriptionEndedModal() {
        val modal = subscriptionEndedModal
        if (modal.isAdded || supportFragmentManager.isStateSaved) return
        // Paused here; only resumeAfterPaywall, run on dismissal, restarts it.
        player.playWhenReady = false
        val bundle = modal.arguments ?: Bundle()
        bundle.putParcelable("activity_resume_bundle", intent)
        bundle.putString("sourceId", "theme")
        // An empty source name when no theme is loaded.
        bundle.putString("sourceName", viewModel.theme?.title ?: "")
        modal.arguments = bundle
        modal.onDismissListener = { resumeAfterPaywall() }
        modal.showNow(supportFragmentManager)
    }

    override fun onBackPressed() {
        // Saved before super, which finishes the screen.
        saveWatchedContent(getCurrentContent())
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read before super. Once the screen is stopped, onStop has already paused the player, so
        // the wish kept in playWhenReady is saved instead of the player's false.
        val resumePlay = if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) player.playWhenReady else playWhenReady
        super.onSaveInstanceState(outState)
        // The index and position come from the player itself.
        outState.putInt("current_window_index", player.currentWindowIndex)
        outState.putLong("play_back_position", player.currentPosition)
        outState.putBoolean("play_when_ready", resumePlay)
    }

    override fun onStop() {
        // The wish to play is kept before pausing, so onStart can restore it.
        playWhenReady = player.playWhenReady
        player.playWhenReady = false
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // On a new screen this is the default true, or the saved value after recreation.
        player.playWhenReady = playWhenReady
    }

    override fun onDestroy() {
        // The timers are disposed before release, so no pending tick runs against the released
        // player.
        watchedDisposable?.dispose()
        questionDisposable?.dispose()
        player.removeListener(playerListener)
        player.release()
        super.onDestroy()
    }
}
