/*
 * Builds and starts a spotlight tutorial with up to three targets: the book button, the done
 * button and, when the activity is a TracingActivity with a switch-view button, that button. All
 * targets share the fragment's overlay view, and each gets a positioner listener that rewrites the
 * overlay message when its step starts. The overlay's next, close and background clicks are wired
 * to the built spotlight, and SwitchViewHider hides the dummy view when the sequence ends. The
 * circle radii and message offsets read view sizes, which are 0 until the views are laid out.
 */
package app.tracing.listeners

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.ui.trace.binding.FragmentTraceBinding
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.ralrorix.zallenor.R
import com.takusemba.spotlight.Target

class TutorialSequenceBuilder(
    private val viewBinding: FragmentTraceBinding,
    private val fragment: TracingFragment,
) : () -> Unit {
    override fun invoke() {
        // Targets are shown in list order, so the library hint comes first, then the done hint,
        // then the optional switch hint.
        val targets = mutableListOf<Target>()

        // The circle radius is 0.75 of the button height, so an 80 px button gives a 60 px radius,
        // which is wider than the button's half-height of 40.
        Target.Builder().setAnchor(viewBinding.bookBtn)
            .setOverlay(fragment.overlayBinding.root)
            .setShape(com.takusemba.spotlight.shape.Circle((viewBinding.bookBtn.height * 0.75).toFloat()))
            .setOnTargetListener(LibraryHintPositioner(fragment, viewBinding))
            .build()
            .also { targets.add(it) }

        // This radius uses the done button's width, matching the width-based anchor height in
        // DoneHintPositioner.
        Target.Builder().setAnchor(viewBinding.tracingDoneButton)
            .setOverlay(fragment.overlayBinding.root)
            .setShape(com.takusemba.spotlight.shape.Circle((viewBinding.tracingDoneButton.width * 0.75).toFloat()))
            .setOnTargetListener(DoneHintPositioner(fragment, viewBinding))
            .build()
            .also { targets.add(it) }

        (fragment.activity as? TracingActivity)?.binding?.switchViewBtn?.let {
            // The switch button is made visible first so it can be highlighted, and the dummy view
            // shown alongside it stays until SwitchViewHider hides it.
            it.visibility = View.VISIBLE
            Target.Builder().setAnchor(it)
                .setOverlay(fragment.overlayBinding.root)
                .setShape(com.takusemba.spotlight.shape.Circle((it.height * 0.75).toFloat()))
                .setOnTargetListener(OverlayHintPositioner(fragment, it))
                .build()
                .also { target -> targets.add(target) }
            (fragment.activity as? TracingActivity)?.binding?.switchViewDummy?.visibility =
                View.VISIBLE
        }
        // spotlight with an eased animation over a tinted background
        val activity = fragment.requireActivity()
        val spotlightBuilder = com.takusemba.spotlight.Spotlight.Builder(activity)
        spotlightBuilder.setAnimation(AccelerateDecelerateInterpolator())
        // The tint fills the whole screen except the circle cut out around the current target.
        spotlightBuilder.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.spot_light_bg_color))
        spotlightBuilder.setTargets(targets)
        // This listener runs once for the whole sequence, not per target.
        spotlightBuilder.setOnSpotlightListener(SwitchViewHider(fragment))
        val spotlight = spotlightBuilder.build()
        // set nav click listeners
        fragment.overlayBinding.nextButton.setOnClickListener(SpotLightNextListener(spotlight))
        // The click listeners need the built spotlight instance, which is why they are set after
        // build() and before start().
        fragment.overlayBinding.closeButton.setOnClickListener(SpotLightCloseListener(spotlight))
        // A tap anywhere on the overlay root, outside the next and close buttons, goes to the skip
        // listener.
        fragment.overlayBinding.root.setOnClickListener(SpotLightSkipListener(spotlight))
        // start tutorial
        spotlight.start()
    }
}
