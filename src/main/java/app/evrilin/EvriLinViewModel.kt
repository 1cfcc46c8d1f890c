/*
 * Holds the repository, analytics tracker and chosen age group for the modal, exposed as plain
 * fields for Java callers.
 */
package app.evrilin

import app.analytics.AnalyticsTracker
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.AgeGroup

class EvriLinViewModel(
  @JvmField
  val dataRepository: DataRepository,
  @JvmField
  val trackEventHelper: AnalyticsTracker
) : BaseViewModel() {
  /**
   * Stays null until the user picks an age group.
   */
  @JvmField
  var selectedAgeGroup: AgeGroup? = null
}
