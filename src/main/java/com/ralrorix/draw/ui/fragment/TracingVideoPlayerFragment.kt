/*
 * Plays a queue of tracing videos in an ExoPlayer next to a horizontal carousel of the same
 * contents, and reports watch progress to analytics and user activity to the view model.
 * onCreateView sizes the carousel and player from the screen height and attaches the adapter.
 * onStart attaches the player, restores the saved track and position, loads media items from
 * viewModel.contents and diffs them into the adapter. onStop saves the playback spot in trackIndex
 * and resumePosition and empties the queue, and onDestroy releases both players. Carousel taps go
 * through onContentClick, which may show a modal and earned badges before it seeks.
 */
package com.ralrorix.draw.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.animation.getRewardsLiveData
import app.animation.updateUserActivity as sendUserActivity
import app.animation.showBadgesEarnedDialog
import app.core.observer.LiveDataObserver
import app.ui.trace.binding.FragmentTraceVideoPlayerBinding
import app.tracing.ui.ContentViewHolder as ContentCarousel
import app.tracing.ui.ContentCarouselAdapter
import app.tracing.ui.TracingViewModel
import com.ralrorix.core.ui.modal.setOnDismissListener
import app.tracing.carousel.CarouselLayoutRunnable
import app.tracing.carousel.FullscreenToggleListener
import app.tracing.carousel.PlayerEventListener
import app.tracing.carousel.RewardsEarnedHandler
import app.tracing.carousel.SelectPageAction
import app.tracing.carousel.SoundEffectPlayer
import app.tracing.carousel.TracingViewModelFactory
import com.airbnb.mvrx.MavericksView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ContentDiffCallback
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.zallenor.R
import javax.inject.Provider

class TracingVideoPlayerFragment(
    val viewModelProvider: Provider<TracingViewModel>,
    mediaPlayer: MediaPlayer,
    private val trackEventHelper: AnalyticsTracker,
) : Fragment(), MavericksView, ContentCarousel.PlaybackCallback {

    /**
     * Built by a factory that receives this fragment; viewModelProvider is not used for it.
     */
    val viewModel: TracingViewModel by viewModels { TracingViewModelFactory(this) }

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentTraceVideoPlayerBinding>()
    /**
     * Posted work runs on a later turn of the main loop, after onCreateView has returned the
     * inflated view.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    @JvmField val layoutManager = lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) }
    private lateinit var playerView: PlayerView
    private lateinit var contentCarouselAdapter: ContentCarouselAdapter
    private lateinit var fullScreenToggleButton: View
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()
    /**
     * The second argument of setAudioAttributes lets this player manage audio focus; it is exposed
     * as soundPlayer.
     */
    val basePlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).apply {
            setAudioAttributes(audioAttributes, true)
        }.build()
    }
    @JvmField var carouselHeight = 0
    /**
     * The bandwidth meter starts from an estimate of 1,000,000 bits per second and resets it when
     * the network type changes. Playback pauses when audio becomes noisy, such as when headphones
     * are unplugged.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(layoutInflater.context).apply {
            setBandwidthMeter(
                DefaultBandwidthMeter.Builder(requireContext())
                    .setResetOnNetworkTypeChange(true)
                    .setInitialBitrateEstimate(1000_000)
                    .build()
            )
            setHandleAudioBecomingNoisy(true)
        }.build()
    }
    @JvmField var playerWidth = 0
    /**
     * Position in milliseconds and window index saved in onStop and used by the seek in onStart;
     * both are 0 on the first start.
     */
    private var resumePosition = 0L
    private var trackIndex = 0

    @JvmField var hasStarted = false

    var playWhenReady = true

    val progressBar = lazy {
        getBinding()?.playerView?.findViewById<ProgressBar>(com.razorpay.R.id.progress_circular)
    }

    private val timeBar by lazy {
        getBinding()?.playerView?.findViewById<DefaultTimeBar>(R.id.exo_progress)
    }

    override fun invalidate() {
    }

    override fun onContentClick(video: Content, position: Int) {
        // Watched share as a percentage; for example, 54,000 of 60,000 ms gives 90.0, which is not
        // finished, while 55,000 gives about 91.7, which is.
        val playerProgress = (player.currentPosition * 100.0) / (player.duration)
        val isFinished = playerProgress > 90.0
        // Pausing on a finished video keeps it from playing on while the modal is shown.
        player.playWhenReady = !isFinished
        if (isFinished) {
            getCurrentContent()?.let {
                // A finished video is recorded as 100 percent with the content's duration in
                // seconds.
                updateUserActivity(
                    it.id,
                    it.parentId,
                    100,
                    it.duration.toFloat()
                )
            }

            reportProgress(getCurrentContent())

            // Once the modal closes, with no rewards it seeks straight away; otherwise it shows
            // the badges and seeks only when the badge dialog is dismissed.
            runAfterDismiss {
                if (viewModel.rewards.value.isNullOrEmpty()) {
                    seekToTrack(position)
                } else {
                    viewModel.rewards.value?.let {
                        (activity as? TracingActivity)?.showBadgesEarnedDialog(
                            it
                        )
                    }
                    // Clearing the list keeps the same badges from showing again on the next
                    // finished video.
                    viewModel.rewards.value?.clear()
                    (activity as? TracingActivity)?.badgesDialog
                        ?.setOnDismissListener(SelectPageAction(this, position))
                }
            }
        } else {
            seekToTrack(position)
        }
        // the setter refreshes the carousel
        contentCarouselAdapter.currentId = video.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentTraceVideoPlayerBinding.inflate(inflater, container, false)
        return viewLifeCycleHelper.initBinding(binding, this) {
            this@TracingVideoPlayerFragment.playerView = playerView
            val deviceHeight = resources.displayMetrics.heightPixels
            carouselHeight = carouselRv.height
            playerWidth = playerView.width
            fullScreenToggleButton =
                playerView.findViewById<AppCompatImageView>(R.id.exo_fullscreen_icon)
            carouselRv.layoutParams = carouselRv.layoutParams.apply {
                // Carousel takes 35% of the screen height; on a 2000 px screen that is 700 px.
                carouselHeight = (0.35 * deviceHeight).toInt()
                height = carouselHeight
            }
            carouselRv.requestLayout()
            playerView.layoutParams = playerView.layoutParams.apply {
                // 16:9 ratio for views
                playerWidth = ((0.65f * deviceHeight) * 1.77777778f).toInt()
                width = playerWidth
            }
            playerView.requestLayout()
            fullScreenToggleButton.setOnClickListener(FullscreenToggleListener(this@TracingVideoPlayerFragment))
            contentCarouselAdapter = ContentCarouselAdapter(this@TracingVideoPlayerFragment)
            carouselRv.adapter = contentCarouselAdapter
            // The carousel's layout setup is posted rather than run here.
            scheduleLayout()
        }
    }


    fun updateDuration() {
        val currentContent = getCurrentContent()
        // Converts milliseconds to whole seconds by truncation (61,500 ms becomes 61) and writes
        // it into the Content held as the media item's tag.
        currentContent?.duration = (player.duration / 1000).toInt()
    }

    override fun onStart() {
        super.onStart()
        getBinding()?.playerView?.setControlDispatcher(SoundEffectPlayer(this))
        player.addListener(PlayerEventListener(this))
        playerView.player = player
        player.prepare()
        // The seek comes before the media items are added below; on the first start it is to index
        // 0 at 0 ms.
        player.seekTo(trackIndex, resumePosition)
        player.playWhenReady = true
        playerView.clipToOutline = true


        // With no contents, the queue stays empty and the adapter is not updated.
        viewModel.contents.value?.let { contents ->
            player.addMediaItems(contents.map {
                // Each Content is stored as the item's tag, which getCurrentContent reads back.
                // Each content needs at least one stream, because first() throws on an empty list.
                MediaItem.Builder()
                    .setTag(it)
                    .setMediaId(it.id)
                    .setUri(it.streams.first().url)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(it.title)
                            .build()
                    )
                    .build()
            })

            with(contentCarouselAdapter) {
                // Only fills a blank selection, so a video chosen earlier stays selected across
                // restarts.
                if (currentId.isBlank()) {
                    currentId = contents.getOrNull(0)?.id ?: ""
                }
                // The diff must be computed against the old items before they are replaced, or no
                // changes would be found.
                val diffUtilCallback =
                    ContentDiffCallback(this.items, contents)
                val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
                this.items.clear()
                this.items.addAll(contents)
                diffResult.dispatchUpdatesTo(androidx.recyclerview.widget.AdapterListUpdateCallback(this))
            }
        }

        getBinding()?.playerView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        // State is read before stop and clear, which reset the player's position and queue.
        playWhenReady = player.playWhenReady
        trackIndex = player.currentWindowIndex
        resumePosition = player.currentPosition
        // Both players are stopped here and released in onDestroy, so onStart can prepare them
        // again.
        player.stop()
        // Emptying the queue keeps onStart from adding the same items a second time.
        player.clearMediaItems()
        basePlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        basePlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRewardsLiveData().observe(
            viewLifecycleOwner,
            LiveDataObserver(RewardsEarnedHandler(this))
        )
    }

    /** The player of the "let's complete" prompt, played when the child pauses a video. */
    val soundPlayer: SimpleExoPlayer get() = basePlayer

    /** Reports how much of [content] was watched (see [reportProgress]). */
    fun trackVideoEvent(content: Content?, currentDuration: Number = player.currentPosition / 1000) =
        reportProgress(content, currentDuration.toLong())

    fun getBinding(): FragmentTraceVideoPlayerBinding? {
        return viewLifeCycleHelper.binding
    }

    /**
     * Does nothing when there is no binding; errors from posting are logged and not thrown.
     */
    fun scheduleLayout() {
        getBinding()?.let { binding ->
            try {
                mainHandler.post(CarouselLayoutRunnable(binding, this))
            } catch (e: Throwable) {
                timber.log.Timber.e(e, "error while setLayoutManager()")
            }
        }
    }

    fun getCurrentContent(): Content? {
        // Null when nothing is current or the tag is not a Content.
        return player.currentMediaItem?.playbackProperties?.tag as? Content
    }

    fun seekToTrack(selectedIndex: Int) {
        // Negative indexes, such as -1, are ignored. Seeking with TIME_UNSET starts the track at
        // its default position.
        if (selectedIndex < 0) return
        trackIndex = selectedIndex
        player.seekTo(selectedIndex, C.TIME_UNSET)
        player.playWhenReady = true
    }

    fun runAfterDismiss(onDismiss: () -> Unit) {
        (activity as? TracingActivity)?.showMiroRixModal(onDismiss)
    }

    fun reportProgress(content: Content?, currentDuration: Long = player.currentPosition / 1000) {
        val duration = content?.duration?.toLong() ?: 0L
        // Integer percentage, capped at 100: 90 s of 120 gives 75, 150 s gives 125 capped to 100,
        // and a zero or missing duration gives 0.
        val progress =
            (if (duration > 0) (currentDuration * 100) / duration else 0L).coerceAtMost(100).toInt()
        trackEventHelper.trackVideoWatched(
            content,
            duration,
            progress,
            0,
            viewModel.tracing.value?.id.orEmpty(),
            viewModel.tracing.value?.displayName.orEmpty(),
            0,
            "tracing"
        )
    }

    fun updateUserActivity(id: String, parent: String, percentageCompleted: Int, duration: Float?) {
        timber.log.Timber.d("updateUserActivity called: $id, $parent, $percentageCompleted, $duration")
        // Sends a video_watched event for a video in the tracing category, with the given
        // completion percentage and duration.
        viewModel.sendUserActivity(
            EventsRequestModel(
                "video_watched",
                id,
                "video",
                parent,
                "tracing_category",
                percentageCompleted,
                1,
                duration
            )
        )
    }
}
