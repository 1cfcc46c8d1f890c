/*
 * Contract a host implements to be told when tracing is finished.
 */
package app.core.state

interface TracingHost {
    fun onTracingDone()
}
