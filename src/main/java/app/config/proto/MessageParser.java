package app.config.proto;

/** A {@link GeneratedMessageParser} as some messages name their parser field. */
public interface MessageParser<T> extends GeneratedMessageParser<T> {
}
