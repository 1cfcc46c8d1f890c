/*
 * Generic factory contract with a single method that produces a T when called.
 */
package app.config.proto;

public interface ObjectFactory<T> {

	T create();
}
