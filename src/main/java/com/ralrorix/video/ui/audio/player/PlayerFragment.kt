/*
 * Shows an ExoPlayer in the fragment's PlayerView and ties the player's life to onStart and
 * onStop. The player getter builds a SimpleExoPlayer on first access and caches it in builtPlayer.
 * onStop saves the position and play-when-ready flag, releases the player and clears the cache, so
 * the next onStart builds a new player and restores that state. The fragment is also the view's
 * PlaybackPreparer and calls prepare when the view asks.
 */
package com.ralrorix.video.ui.audio.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding2.PlayerFragmentBinding
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

class PlayerFragment : Fragment(), PlaybackPreparer {
  private val viewLifecycleHelper =
    FragmentViewLifeCycleHelperImpl<PlayerFragmentBinding>() // UI VIEWS
  private val dataSourceFactory by lazy {
    val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext())
      .setResetOnNetworkTypeChange(true)
      .setInitialBitrateEstimate(1000000L)
      .build()
    DefaultHttpDataSourceFactory("ExampleApp-Android", bandwidthMeter)
  }
  /**
   * The player is only built when it is first used. After onStop releases it, the next use builds
   * a new one.
   */
  private var builtPlayer: SimpleExoPlayer? = null
  /**
   * Any read after onStop builds a new player. Its bandwidth meter starts from an estimate of
   * 1,000,000 bits per second and resets when the network type changes.
   */
  private val player: SimpleExoPlayer
    get() = builtPlayer ?: SimpleExoPlayer.Builder(layoutInflater.context)
      .setBandwidthMeter(
        DefaultBandwidthMeter.Builder(requireContext())
          .setResetOnNetworkTypeChange(true)
          .setInitialBitrateEstimate(1000000L)
          .build()
      )
      .setHandleAudioBecomingNoisy(true)
      .build().also { builtPlayer = it }
  /**
   * Saved in onStop and applied in onStart, so a fresh fragment starts at 0 and plays.
   */
  private var playbackPosition = 0L
  private var playWhenReady = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = PlayerFragmentBinding.inflate(inflater, container, false)
    return viewLifecycleHelper.bindView(binding, this) {
      playerView.setPlaybackPreparer(this@PlayerFragment)
      // Reading player here builds it if none exists yet.
      playerView.setPlayer(player)
    }
  }

  override fun onStart() {
    super.onStart()
    // Reattaches the view, because after an onStop the player is a newly built instance.
    viewLifecycleHelper.binding?.playerView?.player = player
    player.seekTo(playbackPosition)
    player.playWhenReady = playWhenReady
  }

  override fun onStop() {
    super.onStop()
    // Reads the state before release, and clearing builtPlayer makes the next access build a new
    // player.
    playbackPosition = player.currentPosition
    playWhenReady = player.playWhenReady
    player.release()
    builtPlayer = null
  }

  /**
   * Called through the PlayerView, which has this fragment as its PlaybackPreparer.
   */
  override fun preparePlayback() {
    player.prepare()
  }

  companion object {
    private const val stateKey = 0
  }
}
