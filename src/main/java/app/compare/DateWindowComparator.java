/*
 * Tests whether a candidate falls within one day after a target by building an end operand from
 * the target's millisecond value and using the inherited window check.
 */
package app.compare;

import app.sdk.condition.DateOperand;
import app.sdk.condition.Operand;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateWindowComparator<T extends Comparable<T> & Operand<Double>> extends WindowComparator {
  public final Object formatIsoDate(final Date date) {
    // Formats in the default time zone without milliseconds or offset, so the end instant loses
    // sub-second precision.
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
  }

  public boolean isWithinDayWindow(T candidate, T target) {
    // window ends one day (in milliseconds) after the target
    Date dateForDayEnd = new Date((long) (target.getValue() + 8.64E07));
    Object dateObjectFormatted = formatIsoDate(dateForDayEnd);
    T dayEndContainer = (T) new DateOperand(dateObjectFormatted, "absolute", "on");
    return isInWindow(candidate, target, dayEndContainer);
  }
}
