package app.badges

import com.ralrorix.core.domain.model.badges.Reward

/**
 * Sorts rewards by displayPosition in ascending order, the same rule as PositionComparator.
 */
class RewardPositionComparator : Comparator<Reward> {
  override fun compare(first: Reward, second: Reward): Int {
    return compareValues(first.displayPosition, second.displayPosition)
  }
}
