/*
 * Shows a dialog celebrating earned stars. On first creation it adds the star count from the
 * arguments to the view model. The view then picks a Lottie-style animation and a sound from the
 * "stars_type" and "stars_number" arguments. playRawAudio stores the MediaPlayer in player, and
 * onViewCreated calls prepareAsync on it and schedules the automatic dismiss. Because of that,
 * onCreateView must run before onViewCreated for any sound to be prepared. onPause and onResume
 * stop and start playback, and dismiss releases the player. The view also observes the child list,
 * mapped to an Int, through a count binder.
 */
package com.ralrorix.core.ui.modal.miroRix

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import app.ui.binding2.StarsDialogBinding
import app.common.base.runInDebug as debugOnly
import app.animation.fadeIn
import app.animation.start
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.core.observer.LiveDataObserver
import com.ralrorix.zallenor.R
import javax.inject.Provider
import timber.log.Timber
import app.mirorix.listeners.MiroRixMapper
import app.mirorix.listeners.StarEarnedClickListener
import app.mirorix.listeners.StarEarnedDismissTask
import app.mirorix.listeners.StarSoundPreparedListener
import app.mirorix.listeners.StarEarnedViewModel as MiroRixViewModel
import app.mirorix.listeners.StarEarnedViewModelFactory as MiroRixViewModelFactory
import app.mirorix.listeners.MiroRixCountBinder as MiroRixChangeListener

class StarEarnedModal(internal val viewModelProvider: Provider<MiroRixViewModel>) :
  BaseModal() {

  /**
   * Set only by playRawAudio and stays null for an unknown "stars_type", so every later use goes
   * through a safe call.
   */
  private var player: MediaPlayer? = null

  internal val viewLifecycleHelper: FragmentViewLifeCycleHelperImpl<StarsDialogBinding> =
    FragmentViewLifeCycleHelperImpl()

  override val modalTag: String = "MiroRixModal"

  private val viewModel: MiroRixViewModel by viewModels { MiroRixViewModelFactory(this@StarEarnedModal) }

  override var widthShrinkPercentage = 0.60

  override var heightShrinkPercentage = 0.85

  /**
   * Main-thread handler that posts [dismissRunnable]
   */
  private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

  /**
   * Runnable posted 6000 ms after the view is created, removed again on dismiss
   */
  private val dismissRunnable by lazy { StarEarnedDismissTask(this@StarEarnedModal) }

  /**
   * Releases the media player when the modal is dismissed
   */
  override fun dismiss() {
    super.dismiss()
    player?.release()
    player = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing argument counts as one star. The total is incremented only on first creation, not
    // when the fragment is recreated.
    if (savedInstanceState == null) {
      val noOfStars = arguments?.getInt("stars_number") ?: 1
      viewModel.incrementMiroRix(noOfStars)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    val binding = StarsDialogBinding.bind(inflater.inflate(R.layout.modal_stars_earned, container, false))
    // The block runs with the binding as receiver, so its views are reached directly while the
    // fragment's arguments need this@StarEarnedModal.
    return viewLifecycleHelper.initBinding(binding, this) {
      closeButton.setOnClickListener(StarEarnedClickListener(this@StarEarnedModal))
      starEarnedCount.fadeIn(1000L).start()
      // A missing or unrecognised type falls to the last branch, which sets the one-star animation
      // and plays no sound.
      when (this@StarEarnedModal.arguments?.getString("stars_type")) {

        "single" -> {
          playRawAudio(R.raw.success)
          starsAnimation.setAnimation(R.raw.star_award_single)
        }
        "multiple" -> {
          // An absent "stars_number" reads as 0 here and takes the else branch. For example, 2
          // gives the two-star sound and animation, while 5 falls back to the one-star assets.
          when (this@StarEarnedModal.arguments?.getInt("stars_number")) {
            1 -> {
              playRawAudio(R.raw.star_1_audio)
              starsAnimation.setAnimation(R.raw.stars_1)
            }
            2 -> {
              playRawAudio(R.raw.star_2_audio)
              starsAnimation.setAnimation(R.raw.stars_2)
            }
            3 -> {
              playRawAudio(R.raw.star_3_audio)
              starsAnimation.setAnimation(R.raw.stars_3)
            }
            else -> {
              playRawAudio(R.raw.star_1_audio)
              starsAnimation.setAnimation(R.raw.stars_1)
            }
          }
        }
        else -> {
          starsAnimation.setAnimation(R.raw.stars_1)
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Cancels the pending 6000 ms auto-dismiss so it cannot run again after the dialog has already
    // closed by other means.
    mainHandler.removeCallbacks(dismissRunnable)
    super.onDismiss(dialog)
  }

  override fun onPause() {
    super.onPause()
    // The safe call plus the == true check skips the stop when no player was created.
    if (player?.isPlaying == true) {
      player?.stop()
    }
  }

  override fun onResume() {
    super.onResume()
    if (player?.isPlaying == false) {
      player?.start()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The mapper is cast to the arch Function type that Transformations.map expects. Each new
    // child list is reduced to an Int? and passed to the count binder.
    Transformations.map(viewModel.dataRepository.getChildListLiveData(), MiroRixMapper.INSTANCE as androidx.arch.core.util.Function<List<com.ralrorix.core.domain.model.Child>, Int?>)
      .observe(this, LiveDataObserver(MiroRixChangeListener(this)))

    // Both the auto-dismiss scheduling and the async prepare are guarded, so an error from either
    // is logged only in debug builds and never escapes.
    try {
      mainHandler.postDelayed(dismissRunnable, 6000L)
      player?.prepareAsync()
    } catch (e: Throwable) {
      debugOnly { Timber.e(e, "Error while playing") }
    }
  }

  private fun playRawAudio(@RawRes soundRes: Int) {
    // MediaPlayer.create builds the player from the raw resource. The prepared listener receives
    // this same player.
    player = MediaPlayer.create(requireContext(), soundRes).apply {
      setAudioAttributes(
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .build()
      )
      setOnPreparedListener(StarSoundPreparedListener(this))
    }
  }
}
