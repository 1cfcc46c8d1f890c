package app.di.mavericks

/** The name the view models' companion factories use for [DaggerMavericksViewModelFactory]. */
typealias DaggerViewModelFactory<VM, S> = DaggerMavericksViewModelFactory<VM, S>
