/*
 * Callback passing the fragment's scope and the received string to showCardViewLoader; does
 * nothing while scope is null.
 */
package app.privoza.listeners

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import app.animation.showCardViewLoader

class ChildMessageSender(private val fragment: ChildProfileFragment) : Function1<String, Unit> {
    override fun invoke(v: String) {

            fragment.scope?.let {
                showCardViewLoader(it, v)
            }
    }
}
