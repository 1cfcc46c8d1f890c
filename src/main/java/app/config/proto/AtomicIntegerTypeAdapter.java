/*
 * Reads the next JSON int into a new AtomicInteger on each call, rethrowing a
 * NumberFormatException as a ParseWrapperException so callers only see the parse-wrapper type.
 */
package app.config.proto;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends app.config.proto.JsonTypeAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new app.config.proto.ParseWrapperException(e);
        }
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        throw null;
    }
}
