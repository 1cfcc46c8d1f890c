/*
 * Picks which tracing to start automatically once tracings are available, but only when no tracing
 * has been started yet, and hands it to the fragment's startTracing.
 */
package app.tracing.listeners

import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import app.tracing.ui.TracingViewModel

class AutoStartTracing(
    private val viewModel: TracingViewModel,
    private val fragment: TracingFragment
) : (List<Tracing>?) -> Unit {
    override fun invoke(tracings: List<Tracing>?) {
        if (viewModel.startedTracing.value == null) {
            val tracingCount = fragment.viewModel.tracings.value?.size ?: 0
            // This defaults to 0, so an empty list or one where every tracing is completed falls
            // back to the first position. For example, completion flags [true, true, false] give
            // 2.
            var firstNotCompletedTracingPosition = 0
            for (position in 0 until tracingCount) {
                val tracing = fragment.viewModel.tracings.value?.getOrNull(position)
                if (tracing != null && !tracing.isCompleted) {
                    firstNotCompletedTracingPosition = position
                    break
                }
            }
            // getOrNull yields null for a missing list or a short one, and in that case nothing is
            // started.
            viewModel.tracings.value?.getOrNull(
                firstNotCompletedTracingPosition
            )?.also {
                val fragment = fragment
                fragment.startTracing(it)
            }
        }

    }
}
