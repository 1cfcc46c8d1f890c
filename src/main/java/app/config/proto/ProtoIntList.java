/*
 * Repeated int field with primitive getInt and addInt beside the boxed List methods.
 */
package app.config.proto;

/** A repeated int field. */
public interface ProtoIntList extends ProtoList<Integer> {
    int getInt(int index);

    void addInt(int value);
}
