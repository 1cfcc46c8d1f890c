package app.data

import com.ralrorix.core.domain.model.Activity

class ActivityDisplayPositionComparator<in T> : Comparator<Activity> {
    /**
     * Ascending by displayPosition, with lower values first.
     */
    override fun compare(a: Activity, b: Activity): Int = w.c.c0.a.N(a.displayPosition, b.displayPosition)
}
