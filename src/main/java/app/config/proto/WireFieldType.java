/*
 * Its single constant, MESSAGE, is the only value a switch over this enum can meet.
 */
package app.config.proto;

/** Wire field types an extension can have. */
public enum WireFieldType {
    MESSAGE
}
