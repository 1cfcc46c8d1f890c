/*
 * Orders learning paths by display position, lowest first; compareValues ranks a null position
 * ahead of any value.
 */
package app.data

import com.ralrorix.core.domain.model.LearningPath

class LearningPathDisplayPositionComparator<in T> : Comparator<LearningPath> {
    override fun compare(o1: LearningPath, o2: LearningPath): Int = kotlin.comparisons.compareValues(o1.displayPosition, o2.displayPosition)
}
