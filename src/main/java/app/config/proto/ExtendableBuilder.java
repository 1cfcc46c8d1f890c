/*
 * Builder base for extendable messages; it adds a setter that stores an extension value in the
 * instance's extension map.
 */
package app.config.proto;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builder of a message with extensions. */
public abstract class ExtendableBuilder<M extends GeneratedMessageBase<M, B>, B extends ExtendableBuilder<M, B>>
        extends MessageBuilder<M, B> {
    protected ExtendableBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public final <T> B setExtension(ProtoExtension<M, T> extension, T value) {
        // Null values are refused; getExtension would read a null entry as the extension's default
        // anyway.
        if (value == null) {
            throw new NullPointerException("extension value");
        }
        copyOnWrite();
        // Copies into a new LinkedHashMap because the instance may still hold the immutable
        // Collections.emptyMap(); putting the same extension again replaces its value and keeps
        // its position.
        Map<ProtoExtension<?, ?>, Object> copy = new LinkedHashMap<>(instance.extensions);
        copy.put(extension, value);
        instance.extensions = copy;
        return (B) this;
    }
}
