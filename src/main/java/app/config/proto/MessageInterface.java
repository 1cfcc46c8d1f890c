/*
 * Extends Marker, so every message type is also a Marker, and adds one method reporting
 * initialization.
 */
package app.config.proto;

/** A generated message: it tells whether its required fields are set. */
public interface MessageInterface extends Marker {
    boolean isInitialized();
}
