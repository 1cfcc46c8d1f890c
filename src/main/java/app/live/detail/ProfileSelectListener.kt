/*
 * Handles a tapped child profile by binding it to the fragment and then advancing the switcher
 * view, in that order.
 */
package app.live.detail

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.live.LiveClassesFragment

class ProfileSelectListener(private val fragment: LiveClassesFragment) :
    ChildListAdapter.OnChildClickListener {

    override fun onChildSelected(profile: Child) {

        fragment.bindChildProfile(profile)

        fragment.showNextSwitcherView()
    }
}
