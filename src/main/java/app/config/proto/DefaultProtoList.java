/*
 * Exposes ProtoArrayList.EMPTY under a second name; both refer to one object.
 */
package app.config.proto;

/** Holds the shared empty repeated field, as some messages name it. */
public final class DefaultProtoList {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;

    private DefaultProtoList() {
    }
}
