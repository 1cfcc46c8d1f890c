/*
 * Maps an IOException to Boolean.FALSE, turning a failure into a false result.
 */
package app.config.proto;

import java.io.IOException;

public final class FalseOnIoError implements KeyedFunction {
  public static final FalseOnIoError INSTANCE = new FalseOnIoError();

  @Override
  public final Object apply(Object obj) {
    // A non-null argument of any other type fails here with ClassCastException.
    IOException exception = (IOException) obj;
    return Boolean.FALSE;
  }
}
