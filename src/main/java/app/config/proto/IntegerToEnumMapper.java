/*
 * Declares a Mapper from Integer to MappedValue, with no members of its own.
 */
package app.config.proto;

public final class IntegerToEnumMapper implements Mapper<Integer, MappedValue> {}
