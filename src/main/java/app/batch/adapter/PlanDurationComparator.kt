/*
 * Orders products alphabetically by their duration unit text, with a missing duration or unit
 * sorting first.
 */
package app.batch.adapter

import com.ralrorix.core.domain.model.Product
import java.util.Comparator

class PlanDurationComparator : Comparator<Any?> {
    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int {
        return compareValues((o1 as Product).duration?.unit, (o2 as Product).duration?.unit)
    }
}
