/*
 * Switches the pricing ViewSwitcher when tabs change: selecting the tab at position 1 shows the
 * next view, and any other tab shows the previous one; unselect and reselect do nothing.
 */
package app.shop.product

import app.ui.binding.PricingBinding
import com.google.android.material.tabs.TabLayout

class TabPageListener(
    private val binding: PricingBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            if (it.position == 1) binding.viewSwitcher.showNext()
            else binding.viewSwitcher.showPrevious()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
