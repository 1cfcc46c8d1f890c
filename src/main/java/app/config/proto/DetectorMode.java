/*
 * Enum of three detector modes, each with a fixed number (0, 1 or 2) that getNumber returns.
 * toString shows the class name, identity hash in hex, number and name.
 */
package app.config.proto;

public enum DetectorMode implements NumberedEnum {

	INVALID_MODE(0),

	STREAM(1),

	SINGLE_IMAGE(2);

	public final int number;

	DetectorMode(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return this.number;
	}

	@Override
	public final String toString() {
		return "<" + DetectorMode.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
				+ " number=" + this.number + " name=" + name() + ">";
	}
}
