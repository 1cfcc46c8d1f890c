/*
 * The constructor starts from a new mutable instance of the default. Changes go to instance, and
 * buildPartial freezes that same object.
 */
package app.config.proto;

/**
 * Builder of a generated message: it changes {@link #instance} in place until {@link #build()};
 * after that the next change first copies the built message ({@link #isBuilt}).
 */
public abstract class MessageBuilder<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>>
        implements Marker {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
        this.isBuilt = false;
    }

    public final void copyOnWrite() {
        // A copy is made only after a build, so any number of changes before building involves no
        // copying.
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
    }

    public void copyOnWriteInternal() {
        // Copies by merging the built message's fields into a new mutable instance, leaving the
        // already returned message untouched.
        M copy = instance.newMutableInstance();
        GeneratedMessage.mergeFields(copy, instance);
        instance = copy;
    }

    public M buildPartial() {
        // A second build returns the same object without freezing it again.
        if (isBuilt) {
            return instance;
        }
        instance.makeImmutable();
        isBuilt = true;
        return instance;
    }

    public final M build() {
        M result = buildPartial();
        // buildPartial has already frozen the instance and set isBuilt, so even if this throws,
        // the next change copies first.
        if (!result.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields: " + result.getClass().getName());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public B mergeFrom(M message) {
        // Must run before the merge, so merging after a build never alters a message already
        // handed out.
        copyOnWrite();
        GeneratedMessage.mergeFields(instance, message);
        return (B) this;
    }
}
