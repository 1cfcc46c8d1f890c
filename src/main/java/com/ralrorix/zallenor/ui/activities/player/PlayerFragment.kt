/*
 * Plays one content item's video, keeping its playback state in a Mavericks view model. The
 * content is looked up by the "id" argument among ActivityHolder's activities, and the view
 * connects the player and its controls to listeners. onStop saves the position, window and play
 * flag into the view model, and onStart reads them back, so playback resumes where it stopped.
 * Both ExoPlayer instances are built lazily on first use and released in onDestroy. The
 * constructor takes the analytics tracker, so the fragment can only be recreated by a fragment
 * factory that supplies it.
 */
package com.ralrorix.zallenor.ui.activities.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.core.state.ActivityHolder
import app.core.state.TracingCallback
import app.detail.player.CompletionSoundListener
import app.detail.player.PlayerCloseClickListener
import app.detail.player.PlayerEventListener
import app.detail.player.PlayerFavoriteClickListener
import app.detail.player.PlayerFragmentState
import app.detail.player.TimeBarScrubListener
import app.detail.player.TracingViewModel
import app.detail.player.ViewModelClassNameProvider
import app.detail.player.toggleShimmer
import app.detail.player.updateFavoriteTint
import app.ui.binding2.PlayerFragmentBinding
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.withState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Plays the video step of an activity sequence (the content whose id the host passes as "id"),
 * with a favourite button and a close button. When the video has played to its end the host is
 * told how long it took, through its [TracingCallback].
 */
class PlayerFragment(private val analyticsTracker: AnalyticsTracker) : Fragment(), MavericksView {

    /** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
    class ViewModelDelegate(val viewModelClass: KClass<TracingViewModel>) :
        MavericksDelegateProvider<PlayerFragment, TracingViewModel>() {
        /**
         * Builds the view model on the first read of viewModel. Mavericks gets the view model
         * class, PlayerFragmentState as its state class and false for using an existing view
         * model. The factory scopes the view model to this fragment through a
         * FragmentViewModelContext made from its activity and arguments.
         */
        override fun provideDelegate(thisRef: PlayerFragment, property: KProperty<*>): Lazy<TracingViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                ViewModelClassNameProvider(this),
                PlayerFragmentState::class,
                false
            ) { stateFactory ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    PlayerFragmentState::class.java,
                    FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
                    ViewModelClassNameProvider(this)(),
                    initialStateFactory = stateFactory
                )
            }
    }

    /**
     * First read in onViewCreated; creating it calls requireActivity, so the fragment must be
     * attached.
     */
    val viewModel: TracingViewModel by ViewModelDelegate(TracingViewModel::class)

    /**
     * Holds the view binding for the view's lifetime; binding reads null outside it.
     */
    private val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<PlayerFragmentBinding>()

    val binding: PlayerFragmentBinding?
        get() = viewLifecycleHelper.binding

    /**
     * Built on first read, which needs the fragment attached; onCreateView is the first reader,
     * and onDestroy releases it.
     */
    val player: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(requireContext()).build() }

    /** Plays the sound that asks the child to finish the video when it is paused. */
    val backgroundPlayer: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(requireContext()).build() }

    /**
     * Looked up inside the player view on each read; null when there is no view.
     */
    val progressBar: View?
        get() = binding?.playerView?.findViewById(R.id.progress_circular)

    /** The host that is told when the video has been watched to its end. */
    val tracingCallback: TracingCallback?
        get() = activity as? TracingCallback

    /**
     * startTimeMillis is set only on this instance's first onStart, so stopping and starting again
     * keeps the original start time.
     */
    var startTimeMillis: Long? = null
    var endTimeMillis: Long? = null

    /** Where the player was when the child began to drag the time bar. */
    var scrubStartPosition: Long = 0L

    /** The playback position, moved on by the child's scrubbing. */
    var positionMs: Long = 0L

    /**
     * Renames the property's JVM getter so it does not clash with getContent below.
     */
    @get:JvmName("contentOfStep")
    private val content: Content by lazy {
        val id = arguments?.getString("id")
        // A missing id, no match, or a match that is not Content all give an empty Content();
        // being lazy, the lookup runs once.
        ActivityHolder.activities.firstOrNull { it.id == id } as? Content ?: Content()
    }

    fun getContent(): Content = content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerFragmentBinding.inflate(inflater, container, false)
        return viewLifecycleHelper.initBinding(binding, this) {
            playerView.player = player
            playerView.setControlDispatcher(CompletionSoundListener(this@PlayerFragment))
            // The time bar and close button are found by id, and each is skipped if the layout
            // lacks it.
            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)?.addListener(TimeBarScrubListener(this@PlayerFragment))
            playerView.findViewById<View>(R.id.close_button)?.setOnClickListener(PlayerCloseClickListener(this@PlayerFragment))
            favoriteButton.setOnClickListener(PlayerFavoriteClickListener(this@PlayerFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player.addListener(PlayerEventListener(this))
        // Seeds the state with the looked-up content as a Success, its favourite flag, and loading
        // turned off.
        viewModel.setState { copy(content = Success(this@PlayerFragment.content), favorite = this@PlayerFragment.content.isFavorite, isLoading = false) }
        viewModel.onEach(PlayerFragmentState::favorite) { favorite -> updateFavoriteTint(this, favorite) }
        viewModel.onEach(PlayerFragmentState::isFavoriteLoading) { loading -> toggleShimmer(loading) }
    }

    override fun onStart() {
        super.onStart()
        withState(viewModel) { state ->
            if (player.mediaItemCount == 0) {
                // Without a stream URL nothing is loaded and playWhenReady is not restored, though
                // the start time below is still recorded.
                val url = content.streams.firstOrNull()?.url ?: return@withState
                player.setMediaItem(MediaItem.Builder().setMediaId(content.id).setUri(url).setTag(content).build())
                // Seeks to the window and position saved by onStop, or to the state's initial
                // values on the first start.
                player.seekTo(state.currentWindowIndex, state.playbackPosition)
                player.prepare()
            }
            player.playWhenReady = state.playWhenReady
        }
        if (startTimeMillis == null) startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // These three values are read before playWhenReady is set to false, so the saved flag is
        // the one the child left and not the forced pause.
        val position = player.currentPosition
        val playWhenReady = player.playWhenReady
        val window = player.currentWindowIndex
        viewModel.setState { copy(playbackPosition = position, playWhenReady = playWhenReady, currentWindowIndex = window) }
        player.playWhenReady = false
        // Both players are paused, so no sound plays while the fragment is stopped.
        backgroundPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        // After release the players must not be used again.
        player.release()
        backgroundPlayer.release()
        super.onDestroy()
    }

    /**
     * The video has ended: it stops, and the next start plays it from the beginning. On a learning
     * path its node is done, kept in the child's history as the path's other steps keep theirs.
     */
    fun onContentCleared() {
        player.playWhenReady = false
        // C.TIME_UNSET as the saved position stands for the window's default position rather than
        // a time.
        viewModel.setState { copy(playbackPosition = C.TIME_UNSET, playWhenReady = false) }
        // Progress is recorded only when the "source" argument is "learning_path_challenge". The
        // node gets this content's id and 100, filed under the "parentPath" argument, or under an
        // empty path when that argument is missing.
        if (arguments?.getString("source") == "learning_path_challenge") {
            viewModel.updateProgress(arguments?.getString("parentPath").orEmpty(), PhonicsHistoryNode(content.id, 100))
        }
    }

    /** Records that the video was watched to its end. */
    fun onContentLoaded() {
        // The event carries the content's id and title.
        analyticsTracker.sendEvent("video_completed") { bundle ->
            bundle.putString("content_id", content.id)
            bundle.putString("content_name", content.title)
        }
    }

    /** The screen follows the state through the onEach subscriptions made in onViewCreated. */
    override fun invalidate() = Unit
}
