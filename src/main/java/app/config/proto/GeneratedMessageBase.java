/*
 * Adds an extension map to generated messages, which hasExtension and getExtension read.
 */
package app.config.proto;

import java.util.Collections;
import java.util.Map;

/** A generated message that can carry extensions: values of other messages' {@link ProtoExtension}s. */
public abstract class GeneratedMessageBase<M extends GeneratedMessageBase<M, B>, B extends ExtendableBuilder<M, B>>
        extends GeneratedMessage<M, B> {
    /**
     * Starts as the shared immutable empty map; ExtendableBuilder replaces it with a new map
     * rather than changing it.
     */
    public Map<ProtoExtension<?, ?>, Object> extensions = Collections.emptyMap();

    public final boolean hasExtension(ProtoExtension<M, ?> extension) {
        return extensions.containsKey(extension);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getExtension(ProtoExtension<M, T> extension) {
        Object value = extensions.get(extension);
        // A missing entry gives the extension's defaultValue.
        return value == null ? extension.defaultValue : (T) value;
    }
}
