/*
 * Empty marker interface with no methods to implement.
 */
package app.config.proto;

public interface Marker2 {
}
