/*
 * Tests a window that includes its start and excludes its end, using each operand's compareTo.
 */
package app.compare;

import app.sdk.condition.Operand;

public class WindowComparator<T extends  Comparable<T> & Operand<Double>> extends ComparableBase {
  public boolean isInWindow(T candidate, T windowStartContainer, T windowEndContainer) {
    // Checked first so a candidate equal to the start counts as inside even when start and end are
    // the same.
    if (compareEqual(candidate, windowStartContainer)) {
      return true;
    }
    boolean afterStart = candidate.compareTo(windowStartContainer) > 0;
    boolean beforeEnd = candidate.compareTo(windowEndContainer) < 0;
    return afterStart && beforeEnd;
  }
}
