package app.home

import app.home.callbacks.HomeViewModel
import app.viewmodel.ViewModelHolder

/**
 * The home screen's module: the graph makes the screen's view model factory from it.
 */
class HomeModule : ViewModelHolder<HomeViewModel>()
