/*
 * Wraps an optional completion callback as a plain function that does nothing when no callback was
 * given.
 */
package app.game.callbacks

/**
 * The end of a clip played from the web: runs the caller's completion callback, if it gave one.
 */
class NullableCallbackInvoker(private val onComplete: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onComplete?.invoke()
    }
}
