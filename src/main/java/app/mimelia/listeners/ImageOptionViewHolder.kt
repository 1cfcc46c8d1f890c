/*
 * Binds one picture option and turns its sparkle animation on or off from the option's solved
 * state and the hint.
 */
package app.mimelia.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.loadThumbnail
import app.ui.binding3.CardLottieBinding
import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption
import com.ralrorix.zallenor.R

/** One picture of the tap-the-letter game, with the sparkle that marks it as picked or hints at it. */
class ImageOptionViewHolder(@JvmField val binding: CardLottieBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Loaded once per holder, so rebinding a recycled holder only starts or stops the
        // animation.
        binding.lavHint.setAnimation(R.raw.sparkling)
    }

    fun bind(option: MimeLiaImageOption, hint: Boolean) {
        binding.ivHint.loadThumbnail(option.image)
        setSelected(option.isSolved || hint)
    }

    /** A picked right picture keeps its sparkle. */
    fun setSelected(selected: Boolean) {
        binding.lavHint.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // INVISIBLE keeps the sparkle's space so the card does not shift; cancelling stops a
        // hidden animation from running on.
        if (selected) binding.lavHint.playAnimation() else binding.lavHint.cancelAnimation()
    }
}
