/*
 * Shows the task's characters as a row of text cards whose look and tap handling depend on
 * selectedPosition. The screen fills characters and moves selectedPosition, then must have each
 * changed position rebound, for example through updateSelectionAt.
 */
package app.mimelia.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardTextBinding
import com.ralrorix.core.domain.model.mimelia.MimeLiaCharacter

/**
 * The characters of the task on screen, in one row, tapped in turn: only the one at
 * [selectedPosition] takes a tap (see [MimeLiaCharacterClickListener]); the ones not reached yet
 * are dimmed, and while the hint is on the one to tap pulses.
 */
class MimeLiaCharacterAdapter : RecyclerView.Adapter<MimeLiaCharacterAdapter.CharacterViewHolder>() {

    interface OnCharacterClickListener {
        fun onCharacterClicked(character: MimeLiaCharacter)
    }

    @JvmField val characters: MutableList<MimeLiaCharacter> = mutableListOf()
    @JvmField var selectedPosition = 0
    @JvmField var listener: OnCharacterClickListener? = null
    private var hintVisible = false

    fun setHintVisible(visible: Boolean) {
        // An unchanged value skips the redraw; only the item at selectedPosition is redrawn, since
        // only it can pulse.
        if (hintVisible == visible) return
        hintVisible = visible
        updateSelectionAt(selectedPosition)
    }

    /** Redraws the character at [position], if there is one. */
    fun updateSelectionAt(position: Int) {
        if (position in characters.indices) notifyItemChanged(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager is set only when there is none, so one set by the screen is kept.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder =
        CharacterViewHolder(CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        val character = characters[position]
        holder.binding.text.text = character.character
        // With selectedPosition 2, cards 0 to 2 are fully opaque and card 3 onward is half
        // transparent.
        holder.binding.root.alpha = if (position <= selectedPosition) 1f else 0.5f
        // A recycled holder may still be pulsing from an earlier position, so its animation is
        // cleared first.
        holder.binding.root.clearAnimation()
        if (hintVisible && position == selectedPosition) holder.binding.root.startAnimation(holder.hintAnimation)
        // A new listener on each bind captures this position and character.
        holder.binding.root.setOnClickListener(MimeLiaCharacterClickListener(this, position, character))
    }

    override fun getItemCount(): Int = characters.size

    class CharacterViewHolder(@JvmField val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built on the holder's first hint and reused afterwards: it scales to 110% around the
         * centre and back, 600 ms each way, until it is cleared.
         */
        val hintAnimation: Animation by lazy {
            ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 600
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
        }
    }
}
