/*
 * Reads a JSON array into a Java array of componentType, reading each element through
 * elementAdapter. The constructor wraps that adapter in TypedAdapterWrapper together with the
 * mapper. A null token yields null rather than an empty array.
 */
package app.config.proto;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ObjectArrayAdapter<E> extends ValueAdapter<Object> {
    
    public static final AdapterFactory FACTORY = new ArrayAdapterFactory();
   
    public final ValueAdapter<E> elementAdapter;
    public final Class<E> componentType;

    public ObjectArrayAdapter(JsonMapper jsonMapper, ValueAdapter<E> elementAdapter, Class<E> componentType)
    {
        this.elementAdapter = new TypedAdapterWrapper<>(jsonMapper, elementAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonInput jsonIn)
    {
        // Token 9 is handled with skipNull, as in the other adapters here.
        if (jsonIn.peekToken() == 9)
        {
            jsonIn.skipNull();
            return null;
        }
        // Elements are buffered in a list first, because the array length is unknown until
        // endArray.
        ArrayList list = new ArrayList();
        jsonIn.beginArray();
        while (jsonIn.hasNext()) {
            list.add(this.elementAdapter.read(jsonIn));
        }
        jsonIn.endArray();
        int size = list.size();
        // For example, componentType String with three elements gives String[3]. Array.set throws
        // IllegalArgumentException if an element does not fit the component type.
        Object array = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; i++) {
          Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public final void write(JsonOutput jsonOut, Object object)
    {
        throw null;
    }
}
