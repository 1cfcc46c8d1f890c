/*
 * Reads a JSON array into a collection made by the given factory, decoding each element through a
 * runtime-type wrapper around the element adapter; a JSON null yields null rather than an empty
 * collection.
 */
package app.config.proto;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapter<E> extends app.config.proto.JsonTypeAdapter {
    public final JsonTypeAdapter<E> elementAdapter;
    public final ObjectFactory<? extends Collection<E>> factory;

    public CollectionTypeAdapter(JsonContext jsonContext, Type type, JsonTypeAdapter<E> typeAdapter, ObjectFactory<? extends Collection<E>> objectFactory) {
        // The element adapter is wrapped together with the context and the declared element type,
        // and read only ever goes through this wrapper.
        this.elementAdapter = new RuntimeTypeWrapper<>(jsonContext, typeAdapter, type);
        this.factory = objectFactory;
    }

    @Override
    public final Object read(JsonTokenReader jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        Collection<E> collection = this.factory.create();
        jsonReader.beginArray();
        // An empty array "[]" skips the loop and returns the empty collection, not null.
        while (jsonReader.hasNext()) {
            collection.add(this.elementAdapter.read(jsonReader));
        }
        jsonReader.endArray();
        return collection;
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        throw null;
    }
}
