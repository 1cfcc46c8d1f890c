package app.config.proto;

/** A repeated int field, as some messages name it. */
public interface IntSequence extends ProtoIntList {
}
