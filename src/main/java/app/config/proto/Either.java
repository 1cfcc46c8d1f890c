/*
 * Holds one of two values, and isLeft says which side is live. Each accessor throws
 * IllegalStateException when asked for the other side. Equality compares only the live side and
 * allows nulls.
 */
package app.config.proto;

import java.util.Arrays;

public final class Either<A, B> {
  public final boolean isLeft;
  public final A left;
  public final B right;

  public static boolean equalsNullable(Object obj, Object obj2) {
    // Null-safe equality: two nulls are equal, but a null and a non-null are not.
    return obj == obj2 || (obj != null && obj.equals(obj2));
  }

	public final A getLeft() {
    if (this.isLeft) {
			return this.left;
    }
    throw new IllegalStateException("Either was not left");
  }

	public final B getRight() {
    if (this.isLeft) {
      throw new IllegalStateException("Either was not right");
    }
		return this.right;
  }

	@Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Either)) {
      return false;
    }
    Either either = (Either) obj;
    if (this.isLeft) {
			// Both sides must be left; the right slots are not compared.
			return either.isLeft && equalsNullable(getLeft(), either.getLeft());
    }
		return !either.isLeft && equalsNullable(getRight(), either.getRight());
  }

	@Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isLeft), this.left, this.right});
  }

  /**
   * The caller picks the side, and both values are stored as given.
   */
  public Either(boolean z, A a, B b) {
    this.isLeft = z;
    this.left = a;
    this.right = b;
  }
}
