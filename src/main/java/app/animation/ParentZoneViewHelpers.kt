/*
 * Wrappers called as ParentZoneViewHelpers from the child profile and parent zone screens,
 * forwarding to the view helpers: a pulse, a loader with a toast, and hiding the keyboard.
 */
@file:JvmName("ParentZoneViewHelpers")
package app.animation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/** [View.pulseScale] under the call form the child profile uses: pulses [view] once. */
fun pulseScale(view: View) = view.pulseScale()

/**
 * Shows the card loader over [activity]'s content, with [message] shown to the parent (the view
 * model's message while it works).
 */
fun showCardViewLoader(activity: Activity, message: String) {
    // The content frame holds what setContentView placed, so the loader covers it; the toast still
    // shows if the lookup gives null.
    activity.findViewById<ViewGroup>(android.R.id.content)?.showCardViewLoader()
    activity.showMessage(message)
}

/** The name the child profile's save uses for [hideKeyboard]: the form is saved, the keyboard goes. */
fun AppCompatActivity.changeBackgroundColor() = hideKeyboard()
