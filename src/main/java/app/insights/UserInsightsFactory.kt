package app.insights

import app.viewmodel.ViewModelHolder

/**
 * Holds a UserInsightsViewModel.
 */
class UserInsightsFactory : ViewModelHolder<UserInsightsViewModel>()
