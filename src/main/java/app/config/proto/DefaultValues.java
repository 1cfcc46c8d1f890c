/*
 * Single shared sentinel instance; the private constructor prevents any other instance.
 */
package app.config.proto;

/** The value a {@link LazyNullSupplier} hands out when nothing else is set. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
