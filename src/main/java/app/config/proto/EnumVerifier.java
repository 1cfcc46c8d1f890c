/*
 * Predicate that decides whether an int wire number is an accepted enum value.
 */
package app.config.proto;

/** Tells whether a wire number names a value of a proto enum. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
