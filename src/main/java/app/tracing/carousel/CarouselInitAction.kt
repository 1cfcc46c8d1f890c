/*
 * Deferred action: subscribes to the fade-in of the carousel list, then asks the fragment to
 * schedule a layout, in that order.
 */
package app.tracing.carousel

import app.animation.fadeIn
import app.ui.trace.binding.FragmentTraceVideoPlayerBinding
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment

internal class CarouselInitAction(
        val binding: FragmentTraceVideoPlayerBinding,
        val fragment: TracingVideoPlayerFragment
) : Function0<Unit> {
    override fun invoke() {
        binding.carouselRv.fadeIn().subscribe()
        fragment.scheduleLayout()
    }
}
