// Stand-in for com.airbnb.android:mavericks (Async, Uninitialized, Loading, Success, Fail): only the members this app calls.
package com.airbnb.mvrx

/** The state of an asynchronous value: not started, loading, loaded or failed. */
sealed class Async<out T>(
    val complete: Boolean,
    val shouldLoad: Boolean,
    private val value: T?
) {
    /** The value when there is one (Success, or a Loading/Fail that kept the last value). */
    open operator fun invoke(): T? = value
}

object Uninitialized : Async<Nothing>(complete = false, shouldLoad = true, value = null) {
    override fun toString() = "Uninitialized"
}

/**
 * Equality here compares the kept value, while the real Loading treats any two Loading values as
 * equal.
 */
data class Loading<out T>(private val value: T? = null) : Async<T>(complete = false, shouldLoad = false, value = value)

data class Success<out T>(private val value: T) : Async<T>(complete = true, shouldLoad = false, value = value) {
    override operator fun invoke(): T = value

    /** Optional data set by the code that produced the value. */
    var metadata: Any? = null
}

data class Fail<out T>(val error: Throwable, private val value: T? = null) :
    Async<T>(complete = true, shouldLoad = true, value = value)
