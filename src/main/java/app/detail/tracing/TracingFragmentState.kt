/*
 * Holds the tracing screen's Mavericks state, which starts as loading with the tracing data not
 * yet requested.
 */
package app.detail.tracing

import com.ralrorix.core.domain.model.Tracing
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class TracingFragmentState(
  val isLoading: Boolean = true,
  val activity: Async<Tracing> = Uninitialized
) : MavericksState
