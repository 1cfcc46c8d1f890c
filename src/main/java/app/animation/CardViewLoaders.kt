@file:JvmName("CardViewLoaders")
package app.animation

import android.view.View
import android.view.ViewGroup

/** Takes the card loader off [view], a screen's root (as [ViewGroup.hideCardViewLoader]). */
fun hideCardViewLoader(view: View) {
    (view as? ViewGroup)?.hideCardViewLoader()
}
