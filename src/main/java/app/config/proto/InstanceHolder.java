/*
 * Holds one mutable static InstanceHolder reference, which is null until some caller assigns it.
 */
package app.config.proto;

public final class InstanceHolder {

	public static InstanceHolder instance;
}
