package app.animation

import app.modal.rewards.RewardsSource
import com.ralrorix.core.domain.model.badges.EventsRequestModel

/** Posts the event for this rewards source, the game host's call form of [RewardsSource.updateUserActivity]. */
fun updateUserActivity(rewardsSource: RewardsSource, eventsRequestModel: EventsRequestModel) =
    rewardsSource.updateUserActivity(eventsRequestModel)
