package app.config.proto;

/** A repeated message field. */
public interface MessageList<E> extends ProtoList<E> {
}
