// Stand-in for io.coil-kt:coil (coil.request.Disposable): only the members this app calls.
package coil.request

/** A handle on an enqueued request. */
interface Disposable {
    val isDisposed: Boolean

    fun dispose()
}
