package com.ralrorix.zallenor.ui.badges

import app.data.DataRepository

/*
 * The repository calls of the badges screen under the names it uses; each is the repository's own
 * member.
 */

/** The child's earned rewards. */
fun DataRepository.getUserReward() = fetchUserRewards()

/** Every reward there is. */
fun DataRepository.getAllRewards() = fetchRewards()

/** The screen's configuration: its categories (the tabs). */
fun DataRepository.getBadgesCategory() = fetchBadgesScreenConfig()
