/*
 * Binds a loader card in the learning path list and sizes it from its own width. The card's
 * margins and corner radius are set once, just before the item's first draw, when its width is
 * known. setStarTint colours a star view as active or inactive.
 */
package app.learningpath.progress

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils
import app.ui.binding.LottieLoaderBinding
import com.ralrorix.zallenor.R
import kotlin.math.roundToInt

/**
 * Holds a loader card and sizes its margins once laid out.
 */
class SubPathViewHolder(val binding: LottieLoaderBinding, @JvmField val listener: LearningPathListener?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Before layout the width is 0, so sizing waits for the first pre-draw. OneShotPreDrawListener
     * removes itself after running once, so later layouts keep these margins.
     */
    init {
        val view = this.binding.root
        // once the item is measured, size the card margins relative to its width
        OneShotPreDrawListener.add(view) {
            val layoutParams = binding.cardView.getLayoutParams() as ConstraintLayout.LayoutParams
            // Margin is width / 58; e.g. a 580px wide item gets 10px on each side.
            val i = (view.getWidth() * 0.017241379310344827).roundToInt()
            layoutParams.setMargins(i, i, i, i)
            // 8 dp converted to pixels, fixed whatever the item's width.
            binding.cardView.setRadius(DimensionUtils.dp(8).toFloat())
        }
    }

    /**
     * Star is tinted with the active or inactive colour.
     */
    public final fun setStarTint(imageView: ImageView, active: Boolean) {
        val color = if (active) R.color.sub_path_star_active else R.color.sub_path_star_inactive
        val context = imageView.getContext()
        // Replaces any tint list the view had; the image itself is unchanged.
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    /** The same tint, called on the star view itself as the adapter binds it. */
    @JvmName("setStarTintOnView")
    fun ImageView.setStarTint(active: Boolean) = setStarTint(this, active)
}
