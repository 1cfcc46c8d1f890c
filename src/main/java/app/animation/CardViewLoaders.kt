@file:JvmName("CardViewLoaders")
package app.animation

import android.view.View
import android.view.ViewGroup

/** Puts the card loader on [view], a screen's root (as [ViewGroup.showCardViewLoader]). */
fun showCardViewLoader(view: View) {
    (view as? ViewGroup)?.showCardViewLoader()
}

/** Takes the card loader off [view], a screen's root (as [ViewGroup.hideCardViewLoader]). */
fun hideCardViewLoader(view: View) {
    (view as? ViewGroup)?.hideCardViewLoader()
}
