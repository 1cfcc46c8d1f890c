/*
 * Single-method check that a given int matches a known enum value.
 */
package app.config.proto;

/** Tells whether a wire number names a known value of a proto enum. */
public interface NumberVerifier {
    boolean isKnown(int number);
}
