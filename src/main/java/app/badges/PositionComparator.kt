package app.badges

import com.ralrorix.core.domain.model.badges.Reward

/**
 * Orders rewards by ascending displayPosition, in the same way as BadgeTabListener's comparator.
 */
class PositionComparator : Comparator<Reward> {
  override fun compare(first: Reward, second: Reward): Int =
    compareValues(first.displayPosition, second.displayPosition)
}
