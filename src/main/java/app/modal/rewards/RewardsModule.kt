package app.modal.rewards

/**
 * The module of the rewards view model that the badges dialog shows.
 */
class RewardsModule
