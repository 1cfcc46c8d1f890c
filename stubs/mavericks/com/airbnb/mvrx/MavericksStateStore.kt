// Stand-in for com.airbnb.android:mavericks (MavericksStateStore): only the members this app calls.
package com.airbnb.mvrx

/** Holds a view model's state: [get] runs a block with the current state, [set] applies a reducer. */
interface MavericksStateStore<S : Any> {
    val state: S

    fun get(block: (S) -> Unit)

    fun set(stateReducer: S.() -> S)
}
