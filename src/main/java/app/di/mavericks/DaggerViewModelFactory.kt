package app.di.mavericks

/** The name the view models' companion factories use for [DaggerMavericksViewModelFactory]. */
typealias DaggerViewModelFactory<VM, S> = DaggerMavericksViewModelFactory<VM, S>
package app.di.mavericks

/**
 * The Mavericks view model factory under the name the view models' companions use: it is
 * DaggerMavericksViewModelFactory, which takes each view model from the app graph's creators.
 */
typealias DaggerViewModelFactory<VM, S> = DaggerMavericksViewModelFactory<VM, S>
