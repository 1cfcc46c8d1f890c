/*
 * Wraps an optional completion callback as a non-null end action; when the callback is null, it
 * does nothing.
 */
package app.game.callbacks

/**
 * The end of a clip of an app's own sound (a raw resource): runs the caller's completion callback,
 * if it gave one.
 */
class CallbackInvoker(private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onComplete?.invoke()
    }
}
