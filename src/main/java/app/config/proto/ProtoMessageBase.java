/*
 * Generated-message base whose builder() hands back whatever createBuilder() returns, typed as B.
 */
package app.config.proto;

/** A {@link GeneratedMessage}, as some messages name their base; {@link #builder()} makes a new builder. */
public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends MessageBuilder<M, B>>
        extends GeneratedMessage<M, B> {
    public final B builder() {
        return createBuilder();
    }
}
