/*
 * Lists option strings as outlined text rows, and callers fill options directly and then notify.
 * With showOutline set, each row gets transparent tints and no foreground, and it becomes a drag
 * source that carries the option text. Without it, rows only display.
 */
package app.ui.missingsound.factory

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.OutlinedTextBinding
import com.ralrorix.zallenor.R

class MissingSoundOptionAdapter(private val showOutline: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = mutableListOf<String>()

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) {
            val option = options[position]
            val binding = holder.binding
            // The tag keeps the raw option string, even when the row displays "?".
            binding.root.tag = option
            binding.text.showOutline = showOutline
            // A blank or whitespace-only option shows as "?", while the tag and the drag clip keep
            // the original string.
            binding.text.text = option.ifBlank { "?" }
            if (showOutline) {
                // A transparent tint on both the text and the root clears their background colour
                // in outlined mode.
                val color = Color.TRANSPARENT
                binding.text.backgroundTintList = ColorStateList.valueOf(color)
                val newList = ColorStateList.valueOf(color)
                binding.root.backgroundTintList = newList
                binding.root.foreground = null
                // OptionTagTouchListener puts the raw option string into the drag clip.
                binding.root.setOnTouchListener(OptionTagTouchListener(option))
            }
        }
    }

    inner class OptionViewHolder(val binding: OutlinedTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * With no getItemViewType override, viewType is always 0 and one layout serves every row.
         */
        val view = inflater.inflate(R.layout.layout_missing_sound_option, parent, false)
        return OptionViewHolder(OutlinedTextBinding.bind(view))
    }


}
