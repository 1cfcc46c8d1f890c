@file:JvmName("CardViewLoaders")
package app.animation

import android.view.ViewGroup

/** Takes the card loader off [view] (as [ViewGroup.hideCardViewLoader]). */
fun hideCardViewLoader(view: ViewGroup) = view.hideCardViewLoader()
