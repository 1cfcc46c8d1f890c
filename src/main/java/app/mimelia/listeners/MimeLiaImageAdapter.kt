/*
 * Binds the picture options into holders and switches the hint for all of them at once.
 */
package app.mimelia.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardLottieBinding
import com.ralrorix.core.domain.model.mimelia.MimeLiaImageOption

/**
 * The pictures to choose from; a tap goes through [MimeLiaOptionClickListener]. While the hint is
 * on, the right pictures show the hint animation.
 */
class MimeLiaImageAdapter : RecyclerView.Adapter<ImageOptionViewHolder>() {

    /**
     * The type of listener, which receives picture taps.
     */
    interface OnImageOptionClickListener {
        fun onImageOptionClicked(option: MimeLiaImageOption)
    }

    @JvmField val options: MutableList<MimeLiaImageOption> = mutableListOf()
    @JvmField var listener: OnImageOptionClickListener? = null
    private var hintVisible = false

    fun showHint(visible: Boolean) {
        // An unchanged value skips the full redraw.
        if (hintVisible == visible) return
        hintVisible = visible
        // Any right, unsolved picture may change, so the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageOptionViewHolder =
        ImageOptionViewHolder(CardLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageOptionViewHolder, position: Int) {
        val option = options[position]
        // Solved pictures already sparkle through isSolved, so the hint goes only to right
        // pictures that are not yet solved.
        holder.bind(option, hintVisible && option.isCorrect && !option.isSolved)
        holder.binding.root.setOnClickListener(MimeLiaOptionClickListener(option, holder, this))
    }

    override fun getItemCount(): Int = options.size
}
