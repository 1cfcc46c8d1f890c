package app.config.proto;

/** Provides a value when asked; the injected parts of the download code are handed out this way. */
public interface Supplier2<T> extends javax.inject.Provider<T> {
}
