package app.insights

import app.viewmodel.ViewModelHolder

/**
 * Holds a nullable UserInsightsViewModel.
 */
class UserInsightsFactory : ViewModelHolder<UserInsightsViewModel?>()
