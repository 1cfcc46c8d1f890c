/*
 * Shows purchasable plans as selectable cards, or a single loading row while the product list is
 * empty. getItemCount and getItemViewType both branch on whether products is empty. The adapter
 * therefore yields either one row of type 0 or one row of type 1 per product, and
 * onCreateViewHolder builds the matching holder. Each bind fills a card from its Product and
 * styles it as selected when its position equals selectedPosition. The RecyclerView the adapter is
 * attached to is kept in recyclerView.
 */
package app.batch.adapter

import android.content.res.ColorStateList
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.animation.animateMeasuredHeightOrDefault
import app.animation.animateToHeight
import app.animation.setViewHidden
import app.ui.adapters.ProgressViewHolder
import app.ui.binding.ItemCard2Binding
import app.ui.binding2.LoaderTextBinding
import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.R
import java.util.Date

class PaymentPlanAdapter(date: Date? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface PaymentPlanListener {
        fun onPlanClicked(plan: Product)

        fun onPlanStateChanged(
            plan: Product,
            isSelected: Boolean,
            animate: Boolean
        )
    }

    @JvmField var listener: PaymentPlanListener? = null
    @JvmField var isExpanded: Boolean = false
    @JvmField var isEnabled: Boolean = false
    /**
     * Index into products of the card drawn as selected; starting at 0 means the first plan is
     * selected on its first bind.
     */
    @JvmField var selectedPosition: Int = 0
    /**
     * Assigned in onAttachedToRecyclerView and null until the adapter is attached.
     */
    @JvmField var recyclerView: RecyclerView? = null

    /**
     * An empty list switches the adapter to its single loading row.
     */
    val products: MutableList<Product> = mutableListOf()

    /** The current plan's expiry and kind, set when the subscription loads. */
    var expiryDate: Date? = null
    @JvmField var hasRecurringSubscription: Boolean = false
    @JvmField var hasYearlySubscription: Boolean = false


    /**
     * Type 1 is a plan card and 0 the loading row; every position gets the same type because the
     * list is either empty or not.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products.isNotEmpty()) 1 else 0
    }

    /**
     * An empty list still reports one item so that the loading row is shown.
     */
    override fun getItemCount(): Int {
        return if (products.isEmpty()) 1 else products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProgressViewHolder -> {
                holder.setLabel(R.string.payments_plan_load_message)
            }

            is PaymentPlanViewHolder -> {
                // Indexes by the position argument, not the holder's current adapter position,
                // which can differ after pending moves.
                val item = products[position]
                holder.product = item
                val binding = holder.binding
                // Selection is recomputed on every bind because holders are reused across
                // positions, and animate is false here.
                updateSelectionState(binding, position == selectedPosition, false)
                // Both price lines use the same currency prefix; the second shows price.max and is
                // hidden when that value is 0.
                binding.priceText.text =
                    "\u20b9 ${item.price.list}"
                binding.durationText.text =
                    "\u20b9 ${item.price.max}"
                binding.durationText.setViewHidden(item.price.max == 0)
                binding.titleText.setViewHidden(true)
                val duration = item.duration
                // A null duration or value sets null text, which leaves the view empty.
                binding.descriptionText.text = duration?.value?.toString()
                // A duration of exactly one shows the unit without its last character
                binding.ratingText.text = if (duration?.value == 1) {
                    duration?.unit?.dropLast(1)
                } else {
                    duration?.unit
                }
                // A null description becomes an empty string before parsing, and the parsed text
                // is trimmed because fromHtml can leave trailing line breaks after block tags.
                val formattedResponse = Html.fromHtml(
                    item.formattedDescription.orEmpty(),
                    Html.FROM_HTML_MODE_COMPACT
                )
                binding.codeText.text = formattedResponse.trim()
                // A new listener is built on each bind, so the button acts on the product now
                // shown in this card.
                binding.actionButton.setOnClickListener(
                    PaymentPlanClickListener(this@PaymentPlanAdapter, item)
                )
            }
        }
    }

    /**
     * Applies the selected or unselected look to one card: the icon background tint, the height of
     * codeText and whether actionButton is shown. The animate flag only changes the value passed
     * to animateToHeight on the selected branch.
     */
    fun updateSelectionState(
        binding: ItemCard2Binding, isSelected: Boolean,
        animate: Boolean
    ) {
        binding.iconImage.backgroundTintList = ColorStateList.valueOf(
            if (isSelected) {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.subscription_radio_btn
                )
            } else {
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            }
        )
        if (isSelected) {
            binding.codeText.animateToHeight(if (animate.not()) 0 else 300)
            binding.actionButton.setVisibility(View.VISIBLE)
        } else {
            binding.codeText.animateMeasuredHeightOrDefault()
            binding.actionButton.setVisibility(View.GONE)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * viewType 1 builds a plan card; any other value, in practice 0, builds the loading row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding =
                ItemCard2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PaymentPlanViewHolder(binding)
        } else {
            val binding =
                LoaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProgressViewHolder(binding)
        }
    }

    /**
     * product is reassigned on every bind because the holder is reused, while the root click
     * listener is created once in init with this holder.
     */
    inner class PaymentPlanViewHolder(@JvmField val binding: ItemCard2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField var product: Product? = null

        init {
            binding.root.setOnClickListener(ProductSelectClickListener(this, this@PaymentPlanAdapter))
        }


    }
}
