package app.config.proto;

/** Implemented by the generated messages of this package and by their builders. */
public interface Marker {
}
