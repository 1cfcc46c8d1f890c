/*
 * Two no-argument notifications, onStarted and onStopped, that each implementer must provide.
 */
package app.instruction

interface SparkleCallbacks {
    fun onStarted()
    fun onStopped()
}
