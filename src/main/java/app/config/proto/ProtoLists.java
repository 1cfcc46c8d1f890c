/*
 * EMPTY is the same object as ProtoArrayList.EMPTY, so it is immutable too.
 */
package app.config.proto;

/** Holds the shared empty repeated field, as some messages name it. */
public final class ProtoLists {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;

    private ProtoLists() {
    }
}
