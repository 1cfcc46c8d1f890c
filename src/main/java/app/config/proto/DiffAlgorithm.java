/*
 * Enum of diff algorithms in which each constant carries a fixed number, exposed through
 * getNumber.
 */
package app.config.proto;

public enum DiffAlgorithm implements NumberedEnum {
  UNSPECIFIED(0),
  VC_DIFF(1);

  @Override
	public final int getNumber() {
    return this.number;
  }

  public final int number;

	@Override
	public final String toString() {
		// Debug text holds the identity hash, the number and the constant name, e.g. "number=1
		// name=VC_DIFF".
		return "<" + DiffAlgorithm.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
	}

  DiffAlgorithm(int value) {
    this.number = value;
  }
}
