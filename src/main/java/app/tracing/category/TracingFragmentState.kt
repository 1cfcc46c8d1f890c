/*
 * Mavericks screen state with a single loading flag that defaults to true.
 */
package app.tracing.category

import com.airbnb.mvrx.MavericksState

public data class TracingFragmentState(public val loading: Boolean = true) : MavericksState
