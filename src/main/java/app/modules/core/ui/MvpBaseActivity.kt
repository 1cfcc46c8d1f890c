package app.modules.core.ui

import app.modal.rewards.BadgesEarnedHost
import app.ui.adapters.BaseBindingActivity

/**
 * Base of the tracing screen: a [BaseBindingActivity], whose fragment factory the screen's graph sets
 * before onCreate, that shows earned badges ([BadgesEarnedHost]).
 */
abstract class MvpBaseActivity : BaseBindingActivity(), BadgesEarnedHost
