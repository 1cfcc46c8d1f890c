/*
 * Holds one shared instance and no other state or behavior.
 */
package app.config.proto;

public final class Constants {
  public static final Constants INSTANCE = new Constants();
}
