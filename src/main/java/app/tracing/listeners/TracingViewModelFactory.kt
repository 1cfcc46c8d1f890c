package app.tracing.listeners

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import u.r.m0
import u.r.p0

class TracingViewModelFactory(
    private val fragment: TracingFragment,
) : p0 {
    /**
     * Ignores modelClass and always returns the provider's instance, cast unchecked to T.
     */
    override fun <T : m0> a(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelProvider.get() as T
    }
}
