// Stand-in for com.airbnb.android:mavericks (MavericksState, MvRxState, PersistState): only the members this app calls.
package com.airbnb.mvrx

/** Marks an immutable state class (a data class) of a [MavericksViewModel]. */
interface MavericksState

/** The older name of [MavericksState]. */
typealias MvRxState = MavericksState

/** Marks a state property meant to outlive process death. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistState
