/*
 * Error callback that takes any Throwable and discards it, neither logging nor rethrowing.
 */
package app.instruction

object IgnoreErrorHandler : (Throwable)->Unit {
    override fun invoke(error: Throwable) {
        //ignore error
    }
}
