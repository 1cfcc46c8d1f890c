/*
 * Orders batches by start time, earliest first: each startDate goes through DateParser.parse and
 * the two time values are compared.
 */
package app.payment.viewmodel

import com.ralrorix.core.domain.model.Batch
import app.fragment.util.DateParser
import java.util.Comparator

class BatchStartDateComparator : Comparator<Batch> {
    override fun compare(o: Batch, o1: Batch): Int {
        return compareValues(
            DateParser.parse(o.startDate).time,
            DateParser.parse(o1.startDate).time
        )
    }
}
