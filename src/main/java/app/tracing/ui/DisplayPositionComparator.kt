/*
 * Orders tracings by ascending displayPosition. Both arguments must be non-null, or compare
 * throws.
 */
package app.tracing.ui

import com.ralrorix.core.domain.model.Tracing
import java.util.Comparator

class DisplayPositionComparator<T> : Comparator<Tracing> {
    override fun compare(tracing1: Tracing?, tracing2: Tracing?) =
        compareValues(tracing1!!.displayPosition, tracing2!!.displayPosition)
}
