/*
 * Shared checks for comparable operands: whether a date value is set, and equality meaning
 * compareTo returns zero.
 */
package app.compare;

import app.sdk.condition.Operand;

public abstract class ComparableBase<T extends Operand<T> & Comparable<T>> {
  public boolean hasDateValue(T candidate) {
    return candidate.getDateValue() != null;
  }

  public boolean compareEqual(T candidate, T target) {
    return candidate.compareTo(target) == 0;
  }
}
