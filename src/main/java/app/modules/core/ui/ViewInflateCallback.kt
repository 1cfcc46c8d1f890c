/*
 * Lets a screen act once its view binding exists.
 */
package app.modules.core.ui

/** A screen told when its view binding has been inflated. */
interface ViewInflateCallback {
    fun onBindingReady()
}
