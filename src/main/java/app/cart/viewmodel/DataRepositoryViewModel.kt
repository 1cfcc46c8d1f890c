package app.cart.viewmodel

import app.data.AppRepository
import app.viewmodel.BaseViewModel

/**
 * Only holds the repository; it declares no state or methods of its own.
 */
class DataRepositoryViewModel(private val dataRepository: AppRepository) : BaseViewModel()
