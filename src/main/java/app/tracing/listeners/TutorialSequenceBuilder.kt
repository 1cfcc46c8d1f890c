package app.tracing.listeners

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.ui.trace.binding.FragmentTraceBinding
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.ralrorix.zallenor.R
import g.a.a.g_2

/**
 * Builds and starts the spotlight tutorial: book button, done button, then the switch button when
 * the activity has one.
 */
class TutorialSequenceBuilder(
    private val viewBinding: FragmentTraceBinding,
    private val fragment: TracingFragment,
) : () -> Unit {
    override fun invoke() {
        val targets = mutableListOf<g_2>()

        // Radius is 0.75 of the button height, so a 100 px button gets a 75 px circle.
        g_2.a().b(viewBinding.bookBtn)
            .d(fragment.overlayBinding.root)
            .e(g.a.a.i.a((viewBinding.bookBtn.height * 0.75).toFloat()))
            .c(LibraryHintPositioner(fragment, viewBinding))
            .a()
            .also { targets.add(it) }

        g_2.a().b(viewBinding.tracingDoneButton)
            .d(fragment.overlayBinding.root)
            .e(g.a.a.i.a((viewBinding.tracingDoneButton.width * 0.75).toFloat()))
            .c(DoneHintPositioner(fragment, viewBinding))
            .a()
            .also { targets.add(it) }

        (fragment.activity as? TracingActivity)?.binding?.switchViewBtn?.let {
            it.visibility = View.VISIBLE
            g_2.a().b(it)
                .d(fragment.overlayBinding.root)
                .e(g.a.a.i.a((it.height * 0.75).toFloat()))
                .c(OverlayHintPositioner(fragment, it))
                .a()
                .also { it2 -> targets.add(it2) }
            (fragment.activity as? TracingActivity)?.binding?.switchViewDummy?.visibility =
                View.VISIBLE
        }
        // spotlight with an eased animation over a tinted background
        val activity = fragment.requireActivity()
        val spotlightBuilder = g.a.a.d.a(activity)
        spotlightBuilder.f = AccelerateDecelerateInterpolator()
        spotlightBuilder.g = androidx.core.content.ContextCompat.getColor(activity, R.color.spot_light_bg_color)
        spotlightBuilder.c(targets)
        // Hooks SwitchViewHider into the spotlight, which hides the dummy switch view again.
        spotlightBuilder.b(SwitchViewHider(fragment))
        val spotlight = spotlightBuilder.a()
        // set nav click listeners
        fragment.overlayBinding.nextButton.setOnClickListener(SpotLightNextListener(spotlight))
        fragment.overlayBinding.closeButton.setOnClickListener(SpotLightCloseListener(spotlight))
        fragment.overlayBinding.root.setOnClickListener(SpotLightSkipListener(spotlight))
        // start tutorial
        spotlight.d()
    }
}
