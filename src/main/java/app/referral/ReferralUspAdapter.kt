/*
 * Shows the referral benefit strings as text cards, one per point. Every card created while the
 * list holds more than four points is set to half the parent's width, matching the four-row
 * horizontal grid set up by ReferralConfigBinder.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextCardLayoutBinding
import com.ralrorix.zallenor.R

class ReferralUspAdapter(private val points: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is UspViewHolder) {
            // Uses position rather than the deprecated adapterPosition.
            points[position].let { holder.binding.titleText.text = it }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextCardLayoutBinding.bind(
            inflater.inflate(
                R.layout.layout_generic_referral_reward_usp,
                parent,
                false
            )
        )
        // With more than four points each card is half the parent's width. For example, 6 points
        // in an 800px parent give 400px cards. With four or fewer, the layout width is kept.
        if (itemCount > 4) {
            binding.root.layoutParams.width = parent.width / 2
        }
        return UspViewHolder(binding)
    }

    inner class UspViewHolder(val binding: TextCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
