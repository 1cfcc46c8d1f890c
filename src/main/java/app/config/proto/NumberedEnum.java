/*
 * Lets enums report the number they carry on the wire.
 */
package app.config.proto;

/** A proto enum: each value has its wire number. */
public interface NumberedEnum {
    int getNumber();
}
