/*
 * Marker type with no instances, since its only constructor is private.
 */
package app.config.proto;

/** Marks the builder constructors a message calls with {@code null}. */
public final class BuilderToken {
    private BuilderToken() {
    }
}
