/*
 * Starts the fragment's current tracing over again, and does nothing when there is none.
 */
package app.tracing.listeners

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment

class TracingRestarter(private val fragment: TracingFragment) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        fragment.currentTracing?.let { fragment.startTracing(it) }
    }
}
