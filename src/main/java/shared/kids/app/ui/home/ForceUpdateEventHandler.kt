/*
 * Forwards each child-and-versions pair unchanged to a fresh ForceUpdateCheckConsumer for the home
 * activity. The decision itself lives in that consumer, and this class keeps no state between
 * calls.
 */
package shared.kids.app.ui.home

import app.home.callbacks.ForceUpdateCheckConsumer
import com.ralrorix.core.domain.model.AppVersion
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * Decides on the force update dialog once the child and the rules of the newer app versions are
 * both known.
 */
class ForceUpdateEventHandler(private val activity: HomeActivity) : (Pair<Child, List<AppVersion>>) -> Unit {
    override fun invoke(childAndVersions: Pair<Child, List<AppVersion>>) {
        ForceUpdateCheckConsumer(activity).onChanged(childAndVersions)
    }
}
