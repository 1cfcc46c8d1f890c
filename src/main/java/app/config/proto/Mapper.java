/*
 * The default apply throws UnsupportedOperationException naming the concrete class; KindConverter
 * overrides it.
 */
package app.config.proto;

/** Turns one value into another; a mapper that is only passed around and never applied keeps the default, which refuses. */
public interface Mapper<F, T> {
    default T apply(F from) {
        throw new UnsupportedOperationException(getClass().getName() + " does not map values");
    }
}
