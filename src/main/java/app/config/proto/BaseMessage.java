package app.config.proto;

/** A {@link GeneratedMessage}, as some messages name their base. */
public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends MessageBuilder<M, B>>
        extends GeneratedMessage<M, B> {
}
