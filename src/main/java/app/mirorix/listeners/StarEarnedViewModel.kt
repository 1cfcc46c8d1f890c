package app.mirorix.listeners

import app.data.DataRepository
import app.viewmodel.BaseViewModel

/**
 * Holds the repository but adds no state or behaviour beyond BaseViewModel.
 */
class StarEarnedViewModel(private val dataRepository: DataRepository) : BaseViewModel() {


}
