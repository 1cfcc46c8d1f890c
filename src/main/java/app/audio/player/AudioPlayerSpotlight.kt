/*
 * The hint waits for root's layout, so the favourite button has a size and position to frame. The
 * order is: find the button, build its target, build the spotlight, wire the overlay's buttons,
 * then start.
 */
package app.audio.player

import android.app.Activity
import android.view.View
import app.animation.createSpotlight
import app.animation.createSpotlightForView
import app.animation.runOnceAfterLayout
import com.ralrorix.zallenor.R
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Shape

/**
 * Shows the audio player's hint once (remembered under [key]) after [root] is laid out: the
 * favourite button in a spotlight, with the favourite message, as [createTarget] builds it. The
 * overlay's Next moves the tour on (ending it after the last target) and its Skip ends it.
 */
fun Activity.showSpotlight(key: String, root: View, createTarget: (View, String, Shape) -> Target) {
    // The key decides whether the hint has already been shown.
    runOnceAfterLayout(key, root) {
        val favoriteButton = root.findViewById<View>(R.id.favorite_btn)
        val target = createTarget(
            favoriteButton,
            getString(R.string.player_screen_favorite_message),
            favoriteButton.createSpotlightForView()
        )
        // The spotlight holds this single target.
        val spotlight = createSpotlight().setTargets(target).build()
        // With no overlay on the target, Next and Skip are never wired, but the spotlight still
        // starts.
        target.overlay?.run {
            // The list holds only this target, so Next ends the tour.
            findViewById<View>(R.id.next_btn).setOnClickListener(SpotlightClickListener(listOf(target), spotlight))
            findViewById<View>(R.id.skip_btn).setOnClickListener { spotlight.finish() }
        }
        spotlight.start()
    }
}
