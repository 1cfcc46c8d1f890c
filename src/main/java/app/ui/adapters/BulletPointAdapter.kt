/*
 * Shows a fixed list of strings as bullet rows, halving each row's width when there are more than
 * four bullets.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.TextOnlyBinding
import com.ralrorix.zallenor.R

class BulletPointAdapter(private val bulletPoints: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BulletPointViewHolder(val binding: TextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_prompt_bullet_item, parent, false)
        val binding = TextOnlyBinding.bind(itemView)
        /**
         * The count comes from the list passed to the constructor, so every row gets the same
         * width. With 5 bullets in a 1000 px parent, each row is 500 px wide.
         */
        if (itemCount > 4) {
            binding.root.layoutParams.width = parent.width / 2
        }
        return BulletPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BulletPointViewHolder) {
            // Reads by the bound position argument.
            val bulletPoint = bulletPoints[position]
            holder.binding.bulletPoint.text = bulletPoint
        }
    }

    /**
     * Stays fixed after construction, because the adapter never changes its list.
     */
    override fun getItemCount(): Int {
        return bulletPoints.size
    }
}
