/*
 * Adds unboxed long access to a repeated field, so callers can avoid Long boxing.
 */
package app.config.proto;

/** A repeated long field. */
public interface LongList extends ProtoList<Long> {
    long getLong(int index);

    void addLong(long value);
}
