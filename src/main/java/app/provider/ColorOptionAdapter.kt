/*
 * Keeps a list of hex codes and shows each as an oval swatch built in code; setOptions swaps the
 * whole list, and each bound swatch carries a touch listener holding its own code.
 */
package app.provider

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.missingsound.factory.OptionChipTouchListener

/**
 * The colour options of a colour-mix question: one round swatch per hex code; touching a swatch
 * drags its hex code (plain text) towards the mixing target.
 */
class ColorOptionAdapter : RecyclerView.Adapter<ColorOptionAdapter.ColorOptionViewHolder>() {
    val options = mutableListOf<String>()

    fun setOptions(hexCodes: List<String>) {
        options.clear()
        options.addAll(hexCodes)
        // The whole list is replaced, so every row rebinds; an empty list clears the swatches.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorOptionViewHolder {
        // Converts 64 dp to pixels: at density 2.0 the swatch is 128 px, with margins of 128 / 6 =
        // 21 px.
        val size = (SWATCH_DP * parent.resources.displayMetrics.density).toInt()
        val margin = size / 6
        val swatch = AppCompatImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                setMargins(margin, margin, margin, margin)
            }
        }
        return ColorOptionViewHolder(swatch)
    }

    override fun onBindViewHolder(holder: ColorOptionViewHolder, position: Int) {
        val hexCode = options[position]
        holder.swatch.tag = hexCode
        holder.swatch.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // A malformed hex code throws here, during binding.
            setColor(Color.parseColor(hexCode))
        }
        // Recycled views get a new listener on each bind, so a swatch never keeps an earlier row's
        // code.
        holder.swatch.setOnTouchListener(OptionChipTouchListener(hexCode))
    }

    class ColorOptionViewHolder(val swatch: AppCompatImageView) : RecyclerView.ViewHolder(swatch)

    private companion object {
        const val SWATCH_DP = 64
    }
}
