/*
 * Orders tracing categories by ascending displayPosition through the standard compareValues.
 */
package app.tracing.category

import com.ralrorix.core.domain.model.TracingCategory

internal class DisplayPositionComparator : Comparator<TracingCategory> {
	override fun compare(o1: TracingCategory, o2: TracingCategory): Int {
		return compareValues(o1.displayPosition, o2.displayPosition)
	}
}
