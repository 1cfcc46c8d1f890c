/*
 * Declares a converter from Integer to Bytes with no members of its own.
 */
package app.config.proto;

public final class ListOfIntegerToBytesConverter implements ValueConverter<Integer, Bytes> {}
