/*
 * Single-method functional interface, so a lambda taking a Tracing can stand in wherever a starter
 * is expected.
 */
package app.tracing.listeners

import com.ralrorix.core.domain.model.Tracing

fun interface TracingStarter {
    fun startTracing(tracing: Tracing)
}
