/*
 * Binds the generic ViewModelHolder to HomeViewModel and adds nothing of its own.
 */
package app.home

import app.viewmodel.ViewModelHolder

class HomeViewModelFactory : ViewModelHolder<HomeViewModel>()
