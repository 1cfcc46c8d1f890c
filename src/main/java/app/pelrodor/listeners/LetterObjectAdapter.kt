/*
 * Adapter for the objects of the current task. It draws from the public items list and passes
 * animateCorrect and listener to each holder on bind, so a change to any of them shows only on
 * rows that are bound again.
 */
package app.pelrodor.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ItemLetterObjectBinding
import com.ralrorix.core.domain.model.pelrodor.PelroDorPart

/**
 * The objects of the task on screen. While [animateCorrect] is set, the right objects not yet
 * picked pulse as a hint.
 */
class LetterObjectAdapter : RecyclerView.Adapter<LetterObjectViewHolder>() {
    /**
     * Filled and changed from outside; the adapter never notifies itself.
     */
    @JvmField val items: MutableList<PelroDorPart> = mutableListOf()
    @JvmField var animateCorrect = false
    /**
     * Null leaves the holders without a listener.
     */
    var listener: LetterObjectViewHolder.OnPartSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterObjectViewHolder =
        LetterObjectViewHolder(ItemLetterObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LetterObjectViewHolder, position: Int) {
        holder.bind(items[position], listener, animateCorrect)
    }

    override fun getItemCount(): Int = items.size
}
