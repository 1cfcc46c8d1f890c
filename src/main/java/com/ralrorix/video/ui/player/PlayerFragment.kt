/*
 * Plays the first stream of the view model's content in an ExoPlayer shown in the fragment's
 * player view. The `player` getter builds a player on first read and caches it in builtPlayer.
 * onStop saves the position and play-when-ready flag, releases the player and clears the cache, so
 * the next read in onStart builds a new player and restores those values. Mavericks calls
 * invalidate when state changes; once content is present it sets a media source and prepares.
 */
package com.ralrorix.video.ui.player

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.player.viewmodel.PlayerViewModel
import app.player.viewmodel.ViewModelNameSupplier
import app.ui.binding2.PlayerFragmentBinding
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PlayerFragment : Fragment(), MavericksView, PlaybackPreparer {

	/** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
	class ViewModelDelegate(val viewModelClass: KClass<PlayerViewModel>) :
		MavericksDelegateProvider<PlayerFragment, PlayerViewModel>() {
		/**
		 * The factory lambda receives Mavericks' initial-state factory and gets the instance
		 * scoped to this fragment, with its activity and fragment arguments, under the key from
		 * ViewModelNameSupplier.
		 */
		override fun provideDelegate(thisRef: PlayerFragment, property: KProperty<*>): Lazy<PlayerViewModel> =
			Mavericks.viewModelDelegateFactory.createLazyViewModel(
				thisRef,
				property,
				viewModelClass,
				ViewModelNameSupplier(this),
				PlayerFragmentState::class,
				false
			) { stateFactory ->
				MavericksViewModelProvider.get(
					viewModelClass.java,
					PlayerFragmentState::class.java,
					FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
					ViewModelNameSupplier(this)(),
					initialStateFactory = stateFactory
				)
			}
	}

	/**
	 * Holds the binding only while the view exists; binding is null otherwise.
	 */
	private val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<PlayerFragmentBinding>()
	private val viewModel: PlayerViewModel by ViewModelDelegate(PlayerViewModel::class)
	/**
	 * Built on first use, so the fragment must be attached by then; the bandwidth estimate starts
	 * at 1,000,000 bits per second and resets when the network type changes.
	 */
	private val dataSourceFactory by lazy {
		DefaultHttpDataSourceFactory(
			"",
			DefaultBandwidthMeter.Builder(requireContext())
				.setResetOnNetworkTypeChange(true)
				.setInitialBitrateEstimate(1_000_000L)
				.build()
		)
	}
	/**
	 * Carried from onStop to the next onStart; it starts at 0, so the first start plays from the
	 * beginning.
	 */
	private var savedPosition = 0L
	private var playWhenReady = true
	private var builtPlayer: SimpleExoPlayer? = null
	/**
	 * Each read returns the cached player or builds and caches a new one, so reads after onStop
	 * create a fresh instance.
	 */
	private val player: SimpleExoPlayer
		get() = builtPlayer ?: SimpleExoPlayer.Builder(layoutInflater.context)
			.setBandwidthMeter(
				DefaultBandwidthMeter.Builder(requireContext())
					.setResetOnNetworkTypeChange(true)
					.setInitialBitrateEstimate(1_000_000L)
					.build()
			)
			.setHandleAudioBecomingNoisy(true)
			.build().also { builtPlayer = it }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// attachToParent is false because the fragment returns the view itself.
		val binding = PlayerFragmentBinding.inflate(inflater, container, false)
		return viewLifecycleHelper.initBinding(binding, this) {
			playerView.setPlaybackPreparer(this@PlayerFragment)
			playerView.player = player
		}
	}

	override fun onStart() {
		super.onStart()
		// The view still points at the player released in onStop, so it gets the current one; this
		// is skipped when no view exists.
		viewLifecycleHelper.binding?.let { binding ->
			binding.playerView.player = player
		}
		player.seekTo(savedPosition)
		player.playWhenReady = playWhenReady
	}

	override fun onStop() {
		super.onStop()
		// Read these values before release, then clear the cache so no released player is reused.
		savedPosition = player.currentPosition
		playWhenReady = player.playWhenReady
		player.release()
		builtPlayer = null
	}

	/**
	 * Called by the player view when it needs to prepare playback again.
	 */
	override fun preparePlayback() {
		player.prepare()
	}

	override fun invalidate() {
		// content() is null while the Async holds no value, so nothing is set until content
		// arrives.
		withState(viewModel) { state ->
			state.content()?.let {
				// false keeps the current position instead of resetting it.
				player.setMediaSource(buildMediaSource(it), false)
				player.prepare()
			}
		}
	}

	// A stream URL whose path ends in .m3u8 is treated as HLS, anything else as progressive media.
	private fun buildMediaSource(content: Content): MediaSource {
		// first() throws when the content has no streams.
		val url = content.streams.first().url
		val uri = Uri.parse(url)
		// A path such as "/live/index.M3U8" gives "m3u8" and uses HLS; a path with no dot gives ""
		// and uses progressive media.
		val extension = uri.path.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)
		return if (extension != "m3u8") {
			ProgressiveMediaSource.Factory(dataSourceFactory)
				.setTag(content)
				.createMediaSource(uri)
		} else {
			HlsMediaSource.Factory(dataSourceFactory)
				.setTag(content)
				.createMediaSource(uri)
		}
	}
}
