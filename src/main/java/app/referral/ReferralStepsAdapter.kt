/*
 * Shows referral reward steps in a RecyclerView. Each row inflates the step layout, renders the
 * step caption as HTML and loads the step image. Every row created while the list holds more than
 * four steps is half the parent's width, so the horizontal three-row grid from
 * ReferralConfigBinder scrolls sideways.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextItemBinding
import app.image.load
import com.ralrorix.core.domain.model.ReferralRewardStep
import com.ralrorix.zallenor.R

class ReferralStepsAdapter(private val steps: List<ReferralRewardStep>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is StepViewHolder) {
            // Indexes by position rather than bindingAdapterPosition, which can be -1 during
            // bind.
            steps[position].let {
                // A null caption renders as empty text. Legacy mode turns HTML paragraphs and
                // blocks into line breaks.
                holder.binding.nameText.text =
                    HtmlCompat.fromHtml(it.caption.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.binding.iconView.load(it.image)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTextItemBinding.bind(
            inflater.inflate(
                R.layout.layout_generic_referral_reward_step,
                parent,
                false
            )
        )
        // With more than four steps each row is half the parent's width. For example, a 1000px
        // parent with 5 steps gives 500px rows. With four or fewer, the layout's own width is
        // kept.
        if (itemCount > 4) {
            binding.root.layoutParams.width = parent.width / 2
        }
        return StepViewHolder(binding)
    }

    inner class StepViewHolder(val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
