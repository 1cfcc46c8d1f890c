/*
 * Lists coupons, greying out those that cannot be applied and showing how much more must be spent
 * before they can. Each row's apply label gets a CouponApplyListener built from that row's coupon
 * and this adapter.
 */
package app.checkout.cart

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemShopifyCouponCardBinding
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.zallenor.R

/**
 * Adapter for displaying coupons
 */
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    
    /**
     * Callers fill this list directly and must notify the adapter after changing it.
     */
    val items: MutableList<ShopifyCoupon> = ArrayList()
    @JvmField
    var listener: CouponClickListener? = null
    
    interface CouponClickListener {
        fun onCouponClick(coupon: ShopifyCoupon)
    }
    
    inner class CouponViewHolder(val binding: ItemShopifyCouponCardBinding) : 
        RecyclerView.ViewHolder(binding.root)
    
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ItemShopifyCouponCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = items[position]

        // Both branches set the same three colours, so a recycled row never keeps the other
        // state's colours.
        if (!coupon.isApplicable) {
            holder.binding.bg.setBackgroundColor(Color.parseColor("#E6E6E6"))
            holder.binding.couponApplyTextView.setTextColor(ColorStateList.valueOf(Color.parseColor("#989898")))
            holder.binding.couponTitleTextView.setTextColor(ColorStateList.valueOf(Color.parseColor("#5A5766")))
        } else {
            holder.binding.couponTitleTextView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(holder.binding.couponTitleTextView.context,
                R.color.text_black)))
            holder.binding.bg.setBackgroundColor(Color.parseColor("#C0E2EF"))
            holder.binding.couponApplyTextView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(holder.binding.couponTitleTextView.context,
                R.color.text_blue)))
        }
        // toInt truncates, so a required amount of 149.9 shows as 149.
        val requiredAmt = (coupon.requiredAmount).toInt()
        holder.binding.requiredAmountTv.text = "Add Rs. $requiredAmt more to apply this"
        // The text is set even at zero, but the view stays hidden unless more than zero remains to
        // be spent.
        holder.binding.requiredAmountTv.visibility = if(coupon.requiredAmount > 0.0f) View.VISIBLE else View.GONE

        holder.binding.couponTitleTextView.text = coupon.title

        // Splitting on bullets and rejoining with a newline before each bullet starts every bullet
        // on its own line, so "•A•B" becomes "\n•A\n•B", with a leading newline when the summary
        // begins with a bullet.
        val description = coupon.summary.split("•")
            .joinToString("\n•")
        holder.binding.couponDescriptionTextView.text = description
        // A new listener object is created on each bind, holding the coupon for this position.
        holder.binding.couponApplyTextView.setOnClickListener(CouponApplyListener(coupon, this))
    }
}
