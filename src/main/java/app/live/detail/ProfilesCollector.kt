/*
 * Applies an emitted list of child profiles to the fragment. With fewer than two children it
 * advances the switcher view. It binds the first active child if there is one, leaving the binding
 * unchanged when none is active. It then replaces the child adapter's items and refreshes the
 * whole list.
 */
package app.live.detail

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.live.LiveClassesFragment

class ProfilesCollector(private val fragment: LiveClassesFragment) : (List<Child>) -> Unit {

    override fun invoke(children: List<Child>) {

        if (children.isNullOrEmpty() || children.size < 2) {
            fragment.showNextSwitcherView()
        }


        val activeProfile = children.firstOrNull { it.isActive }
        activeProfile?.let {
            fragment.bindChildProfile(it)
        }

        fragment.childAdapter.children.apply {
            clear()
            addAll(children)
        }

        fragment.childAdapter.notifyDataSetChanged()
    }
}
