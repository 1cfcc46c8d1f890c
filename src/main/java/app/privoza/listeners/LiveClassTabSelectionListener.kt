/*
 * Switches the shared list view between two adapters as tabs change. Tab 0 shows the filter bar
 * and the session list; any other tab hides the filters and shows the course list.
 */
package app.privoza.listeners

import app.animation.hideView
import app.animation.showView
import com.google.android.material.tabs.TabLayout
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment

internal class LiveClassTabSelectionListener(private val fragment: LiveClassDescriptionFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            fragment.binding?.filterContainer?.showView()
            fragment.binding?.listView?.adapter = fragment.sessionAdapter
        } else {
            fragment.binding?.filterContainer?.hideView()
            fragment.binding?.listView?.adapter = fragment.adapter
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

}
