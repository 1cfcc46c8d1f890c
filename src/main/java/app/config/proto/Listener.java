/*
 * Interface that declares no methods.
 */
package app.config.proto;

public interface Listener {
}
