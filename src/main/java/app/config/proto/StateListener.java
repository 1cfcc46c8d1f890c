/*
 * Exposes the current StateSnapshot and a hook for signaling that it changed.
 */
package app.config.proto;

public interface StateListener {
    StateSnapshot getState();

    void notifyChanged();
}
