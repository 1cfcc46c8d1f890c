package app.home.callbacks

/** What [SignUpPromptFilter] reads the last loaded subscription from: the home screen's view model. */
typealias SubscriptionHolder = HomeViewModel
