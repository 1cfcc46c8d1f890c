package app.badges

import app.viewmodel.ViewModelHolder

/**
 * The module that [RewardsViewModelProvider] builds the prompt view model under; like the other
 * view-model holders it carries no state.
 */
class PromptViewModelModule : ViewModelHolder<PromptViewModel>()
