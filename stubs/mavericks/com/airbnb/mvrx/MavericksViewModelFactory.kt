// Stand-in for com.airbnb.android:mavericks (MavericksViewModelFactory): only the members this app calls.
package com.airbnb.mvrx

/**
 * Implemented by a view model's companion object to make the view model or its initial state;
 * null lets Mavericks do it (constructor taking the state; state from the arguments or defaults).
 */
interface MavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun create(viewModelContext: ViewModelContext, state: S): VM? = null

    fun initialState(viewModelContext: ViewModelContext): S? = null
}
