/*
 * Wraps a full-size FrameLayout holding two Lottie views. The upper one loops an animation loaded
 * from a URL. The lower one plays the bundled sparkling animation once, and this class, as its
 * listener, hides it when it ends. The class also turns slot numbers into horizontal offsets a
 * third of width apart, measured from the spacing slot. currentAnimator is a slot that the
 * listener classes in this package fill at start and clear at end. buildLayout must run before
 * loadUrl, or topLottie stays null and loadUrl does nothing.
 */
package app.instruction

import android.animation.Animator
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.animation.hideView
import app.image.ImageLoader
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralrorix.zallenor.R

class SparkleView(val context:Context) : SingleChildHolder<FrameLayout>(context), Animator.AnimatorListener{
    @JvmField
    var topLottie:LottieAnimationView? = null
    @JvmField
    var bottomLottie:LottieAnimationView? = null
    /**
     * ceil(1.5) gives 2.0, so spacing starts at slot 2.
     */
    var spacing = Math.ceil(1.5).toFloat().toInt()

    fun buildLayout(){
        childObject = FrameLayout(context)
        getChild().layoutParams=RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val top=LottieAnimationView(context)
        val bottom=LottieAnimationView(context)
        topLottie=top
        bottomLottie = bottom
        // bottom is added second, so the FrameLayout draws it above top.
        getChild().addView(top)
        getChild().addView(bottom)
        topLottie?.apply {
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.FIT_END
        }

        bottomLottie?.apply {
            repeatCount = 0
            // Registering this view makes onAnimationEnd hide bottomLottie after its single play.
            addAnimatorListener(this@SparkleView)
            setAnimation(R.raw.sparkling)
            hideView(this)
        }
    }

    var counter:Int=0

    /** The lane the character is in (1 to 3), as the swipe handler moves it: the spacing slot. */
    var step: Int
        get() = spacing
        set(value) { spacing = value }

    /** How far the character moves to reach lane [step] from its lane now. */
    fun stepOffset(step: Int): Float = computeOffset(step)

    var currentAnimator: Animator?=null

    // Horizontal offset of the given slot relative to the spacing slot, in sixths of the width
    fun computeOffset(counter: Int):Float{
        var totalSpan = width
        // The Int product is divided by 6f, so nothing is truncated. For width 600, spacing 2 and
        // counter 3, this gives 500 - 300 = 200. With width still 0, every result is 0.
        return (counter*2-1)*totalSpan/6f-(spacing*2-1)*totalSpan/6f
    }

    override fun onAnimationRepeat(animator: Animator?) {
    }

    override fun onAnimationEnd(animator: Animator?) {
        bottomLottie?.let { hideView(it) }
    }

    override fun onAnimationCancel(animator: Animator?) {
    }

    override fun onAnimationStart(animator: Animator?) {
    }

    /**
     * The default of -1 equals ValueAnimator.INFINITE, so the animation loops. Repeat and playback
     * are set only inside the callback handed to ImageLoader.loadLottie, which reads topLottie
     * again there.
     */
    fun loadUrl(url:String, repeat:Int = -1) {
        topLottie?.let {
            ImageLoader.loadLottie(it, url, null) {
                topLottie?.repeatCount = repeat
                topLottie?.playAnimation()
            }
        }
    }
}
