package app.config.proto;

/** A {@link Parser2} as some messages name their parser field. */
public interface MessageParser<T> extends Parser2<T> {
}
