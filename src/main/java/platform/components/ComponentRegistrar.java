/*
 * A single-method factory whose result is typed only as Object.
 */
package platform.components;

/** Creates one component from the others it needs, which it takes from the container. */
public interface ComponentRegistrar {
    Object create(ComponentContainer container);
}
