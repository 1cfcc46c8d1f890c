/*
 * Callback reporting the details root's current vertical scroll to updateScroll, or 0 when the
 * binding or view is absent.
 */
package app.privoza.listeners

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment

class LiveClassScrollInitializer(private val fragment: LiveClassDetailsFragment) : Function0<Unit> {
    override fun invoke() {

        fragment.updateScroll(fragment.bindingOrNull?.packageDetailsRoot?.scrollY ?: 0)

    }
}
