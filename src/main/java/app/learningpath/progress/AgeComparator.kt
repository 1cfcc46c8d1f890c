/*
 * Orders learning paths by age read as a number; a missing or non-numeric age counts as 0.0.
 */
package app.learningpath.progress

import com.ralrorix.core.domain.model.LearningPath

class AgeComparator : Comparator<LearningPath> {
    public override fun compare(first: LearningPath, second: LearningPath): Int {
        return compareValues(first.getAge()?.toDoubleOrNull() ?: 0.0, second.getAge()?.toDoubleOrNull() ?: 0.0)
    }
}
