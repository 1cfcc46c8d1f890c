/*
 * Orders game roots by ascending displayPosition, the order in which ChildAgeMapper publishes
 * them.
 */
package app.games.ui

import com.ralrorix.core.domain.model.GameRoot

class DisplayPositionComparator : Comparator<GameRoot> {
    override fun compare(o1: GameRoot, o2: GameRoot): Int {
        return compareValues(o1.displayPosition, o2.displayPosition)
    }
}
