/*
 * One object's row in the selection grid. init runs once per holder and sets the sparkle animation
 * and the click listener; bind then stores the part and listener, loads the picture, sets the
 * picked marks, clears any running animation and may start the hint pulse. Holders are reused for
 * other objects, so bind resets all per-object state. The shake and the handler are public and
 * lazy, so code outside the holder can use them.
 */
package app.pelrodor.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import app.image.loadThumbnail
import app.ui.binding3.ItemLetterObjectBinding
import com.ralrorix.core.domain.model.pelrodor.PelroDorPart
import com.ralrorix.zallenor.R

/**
 * One object of the letter and object selection game: its picture, a tap on it (handled by
 * [LetterSelectionOptionClickListener]: a wrong object shakes, a right one plays its animation),
 * and the pulse that hints at a right object while the child is idle.
 */
class LetterObjectViewHolder(@JvmField val binding: ItemLetterObjectBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Asked whether a tap on an object counts; the screen answers and scores it. */
    interface OnPartSelectedListener {
        fun onPartSelected(part: PelroDorPart): Boolean
    }

    @JvmField var part: PelroDorPart? = null
    @JvmField var listener: OnPartSelectedListener? = null

    /**
     * Lazy, so the shake resource is loaded on first use of its value, not when the holder is
     * made.
     */
    @JvmField val shakeAnimation: Lazy<Animation> = lazy { AnimationUtils.loadAnimation(binding.root.context, R.anim.shake) }
    /**
     * A main-thread handler, made only when first needed.
     */
    @JvmField val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    private val hintAnimation: Animation by lazy {
        // Grows to 1.1 times its size around its own centre (pivot at half width and height) and
        // back; 600 ms each way, reversing without end, so one pulse takes 1.2 s and runs until
        // cleared.
        ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    init {
        // Set once here; setCorrect only changes its visibility.
        binding.lottieView.setAnimation(R.raw.sparkling)
        // The holder itself is passed, so a click sees whatever part is bound at that moment.
        binding.root.setOnClickListener(LetterSelectionOptionClickListener(this))
    }

    fun bind(part: PelroDorPart, listener: OnPartSelectedListener?, animateCorrect: Boolean) {
        this.part = part
        this.listener = listener
        binding.letterView.loadThumbnail(part.imageURL)
        // setCorrect reads this.part, so the part must be stored first.
        setCorrect(part.isCorrect)
        // A recycled holder may still be running the previous object's pulse or shake; clearing
        // here stops it.
        stopAnimation()
        // Example: hints on and a right object not yet picked, so it pulses; once picked it shows
        // the sparkle instead and does not pulse.
        if (animateCorrect && part.isCorrect && !part.isTapped) {
            binding.letterView.startAnimation(hintAnimation)
        }
    }

    /** A right object that was picked stays marked; the others stay as they are until picked. */
    fun setCorrect(isCorrect: Boolean) {
        // With no part bound nothing counts as picked: sparkle hidden, full alpha.
        val tapped = part?.isTapped == true
        binding.lottieView.visibility = if (isCorrect && tapped) View.VISIBLE else View.INVISIBLE
        // A picked wrong object is shown at half alpha.
        binding.letterView.alpha = if (!isCorrect && tapped) 0.5f else 1f
    }

    /** Stops the shake (or the hint) on the picture. */
    fun stopAnimation() {
        binding.letterView.clearAnimation()
        part?.let { if (!it.isCorrect) binding.letterView.alpha = 1f }
    }
}
