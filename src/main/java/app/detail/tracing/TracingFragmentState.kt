package app.detail.tracing

import com.ralrorix.core.domain.model.Tracing
import g.c.a.c
import g.c.a.s
import g.c.a.y0

/**
 * Starts out loading with the async value not yet fetched.
 */
data class TracingFragmentState(
  val isLoading: Boolean = true,
  val activity: c<Tracing> = y0.b
) : s
