package app.evrilin

import app.analytics.AnalyticsTracker
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.AgeGroup

/**
 * Holds the chosen age group, which stays null until the user picks one.
 */
class EvriLinViewModel(
  private val repository: DataRepository,
  private val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {
  var ageGroup: AgeGroup? = null
}
