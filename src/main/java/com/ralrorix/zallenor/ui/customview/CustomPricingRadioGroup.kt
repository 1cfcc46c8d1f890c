/*
 * A LinearLayout whose children are pricing variant cards, shown as a single-choice group.
 * refreshSelectedVariant walks the children in order and styles the card at selectedIndex as
 * chosen and every other card as not chosen. Changing selectedIndex alone changes nothing on
 * screen; refreshSelectedVariant has to be called after it. Every child must contain views with
 * the ids variant_radio, variant_title_tv, list_price_tv and variant_card, since a missing one
 * makes findViewById return null and the property access on it throw.
 */
package com.ralrorix.zallenor.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.card.MaterialCardView
import com.ralrorix.zallenor.R

class CustomPricingRadioGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Zero-based position among the children; it is not range-checked, so a value outside the
     * child range leaves every card styled as unselected.
     */
    var selectedIndex: Int = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun refreshSelectedVariant() {
        // Position in the child list decides selection, so adding or reordering children shifts
        // which card selectedIndex means.
        this.children.toList().forEachIndexed { index, innerCard ->
            if (index == this.selectedIndex) {
                // Checks the radio and tints it with tab_indicator.
                innerCard.findViewById<RadioButton>(R.id.variant_radio).apply {
                    isChecked = true
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tab_indicator))
                }
                    innerCard.findViewById<TextView>(R.id.variant_title_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_black_2))
                    // Sets the price in bold for the chosen card.
                    innerCard.findViewById<TextView>(R.id.list_price_tv).typeface=Typeface.DEFAULT_BOLD
                    innerCard.findViewById<TextView>(R.id.list_price_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_black_2))

                // Swaps the whole card background for the selected drawable.
                innerCard.findViewById<MaterialCardView>(R.id.variant_card).apply {
                    background =
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.product_variant_picker_selected_bg
                        )
                }
            } else {
                // The unchosen style: unchecked radio tinted text_black, with title and price in
                // text_black.
                innerCard.findViewById<RadioButton>(R.id.variant_radio).apply {
                    isChecked = false
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_black))
                }
                innerCard.findViewById<TextView>(R.id.variant_title_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_black))
                innerCard.findViewById<TextView>(R.id.list_price_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_black))
                // Puts back the unselected drawable, so a card chosen earlier returns to the plain
                // look.
                innerCard.findViewById<MaterialCardView>(R.id.variant_card).apply {
                    background =
                        AppCompatResources.getDrawable(
                            this@CustomPricingRadioGroup.context,
                            R.drawable.product_variant_picker_unselected_bg
                        )
                }
            }
        }
    }
}
