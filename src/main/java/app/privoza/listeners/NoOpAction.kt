/*
 * Shared zero-argument callback that does nothing, for slots that require a Function0.
 */
package app.privoza.listeners

object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no - op
    }
}
