/*
 * Builds and drives the instruction overlay. showInstructions makes the overlay visible, loops a
 * Lottie animation read from a file and plays one instruction clip; playAudioSequence plays a list
 * of clips. When either finishes, a ContinueButtonRunnable runs on the UI thread. The continue
 * button is wired to InstructionDismissListener, while the cancel button calls stopInstructions
 * directly. Both dismiss and stopInstructions end by hiding the view and calling onStopped on the
 * SparkleCallbacks listener. If no audio player is set, neither show path reaches the continue
 * step.
 */
package com.ralrorix.game.ui.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.zallenor.R
import app.ui.binding.LayoutInstructionsLayoutBinding

import app.animation.hideView
import app.animation.showView
import app.game.callbacks.AudioPlayerInterface
import app.instruction.ContinueButtonRunnable
import app.instruction.HandPointerRunnable
import app.instruction.InstructionCallback
import app.instruction.InstructionDismissListener
import app.instruction.SparkleCallbacks

import timber.log.Timber

import java.io.File
import java.io.FileInputStream

class GameInstructionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
  Animator.AnimatorListener {
  private var animator: Animator? = null
  /**
   * Main-looper handler that is public so the runnables built with this view can use it;
   * removeCallbacks only cancels runnables posted to this same handler.
   */
  @JvmField val handler = Handler(Looper.getMainLooper())
  /**
   * When this is null, stopping notifies nobody.
   */
  private var callbackListener: SparkleCallbacks? = null
  private val hideRunnable = Runnable {
    handPointer.hideView()
    animator?.cancel()
  }
  lateinit var instructionsItemsLayout: LinearLayoutCompat
  lateinit var instructionsTv: TextView
  lateinit var instructionsLottie: LottieAnimationView
  private lateinit var instructionContentLayout: ConstraintLayout
  lateinit var continueButton: ImageButton
  lateinit var handPointer: ImageView
  @JvmField var audioPlayer: AudioPlayerInterface? = null

  /** Told when the instruction audio is over and the continue button shows. */
  @JvmField var instructionCallback: InstructionCallback? = null

  /** Shows the hand pointer over the continue button, posted five seconds after it appears. */
  @JvmField val handPointerRunnable = HandPointerRunnable(this)

  /** The hand pointer's pulse, made on its first showing and restarted after. */
  @JvmField var handPointerAnimator: Animator? = null
  /**
   * The layout is inflated with attachToRoot false and then added by hand, so the bound root is
   * the inflated view itself.
   */
  init {
    val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.layout_instructions_layout, this, false)
    addView(view)
    val binding = LayoutInstructionsLayoutBinding.bind(view)
    instructionsItemsLayout = binding.instructionsItemsLayout
    instructionsTv = binding.instructionsTv
    instructionsLottie = binding.instructionsLottie
    instructionContentLayout = binding.instructionsContentLayout
    continueButton = binding.continueButton
    handPointer = binding.handPointer
    // Registers this view as the Lottie listener, but every callback below is empty.
    instructionsLottie.addAnimatorListener(this)
    continueButton.setOnClickListener(InstructionDismissListener(this))
    binding.instructionCancelBtn.setOnClickListener {
      stopInstructions()
    }
  }
  /**
   * Nothing guards a repeat call, so each call hides again and sends onStopped again.
   */
  fun stopInstructions() {
    handler.removeCallbacks(hideRunnable)
    handPointer.hideView()
    animator?.cancel()
    hideView()
    callbackListener?.onStopped()
  }

  /** Closes the overlay once the child has listened (the continue button). */
  fun dismiss() {
    // The pending pointer runnable is removed first so the hand can't be shown after the overlay
    // has closed.
    handler.removeCallbacks(handPointerRunnable)
    handPointerAnimator?.cancel()
    stopInstructions()
  }

  fun setAudioPlayerInterface(audioPlayerInterface: AudioPlayerInterface) {
    audioPlayer = audioPlayerInterface
  }

  fun setCallbackListener(callback: SparkleCallbacks) {
    this.callbackListener = callback
  }

  fun playAudioSequence(audioSequence: List<AudioTypeModel>) {
    // With no player or an empty list this does nothing, so the continue step is never triggered.
    if (audioPlayer != null && audioSequence.isNotEmpty()) {
      audioPlayer?.playAudioList(audioSequence) {
        (context as Activity).runOnUiThread(
          ContinueButtonRunnable(
            this
          )
        )
      }
    }
  }

  fun showInstructions(instructionsAudio: AudioTypeModel, animationFile: File) {
    showView()
    // The continue button and content stay hidden until the audio-finished callback brings in the
    // continue step.
    continueButton.hideView()
    instructionContentLayout.hideView()
    // A missing or unreadable file is only logged, and playback still starts on whatever
    // composition the view already had.
    runCatching {
      instructionsLottie.setAnimation(FileInputStream(animationFile), null)
    }.onFailure {
      Timber.e(it, "LottieAnimationView.loadLottieFromAssets error loading file: ${animationFile.absolutePath}")
    }
    instructionsLottie.playAnimation()
    // -1 loops the animation until it is cancelled or the view is hidden.
    instructionsLottie.repeatCount = -1
    // A null player skips both the audio and the continue step.
    audioPlayer?.playAudio(instructionsAudio) {
      (context as Activity).runOnUiThread(ContinueButtonRunnable(this))
    }
  }

  /**
   * These overrides only satisfy AnimatorListener and ignore every Lottie event.
   */
  override fun onAnimationEnd(animation: Animator?) {}

  override fun onAnimationStart(animation: Animator?) {}

  override fun onAnimationCancel(animation: Animator?) {}

  override fun onAnimationRepeat(animation: Animator?) {}
}
