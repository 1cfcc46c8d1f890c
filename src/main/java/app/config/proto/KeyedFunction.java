package app.config.proto;

/** A Guava {@link com.google.common.base.Function}, as the download code names it. */
public interface KeyedFunction<F, T> extends com.google.common.base.Function<F, T> {
}
