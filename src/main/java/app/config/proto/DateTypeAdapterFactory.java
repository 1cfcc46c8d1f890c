/*
 * Returns a DateAdapter only when the requested raw type is exactly Date, compared by identity so
 * subclasses do not match, and null for every other type.
 */
package app.config.proto;

import java.util.Date;

public final class DateTypeAdapterFactory implements AdapterFactory {

    @Override
    public final <T> Adapter<T> create(Context context, TypeKey<T> typeKey) {
        if (typeKey.rawType == Date.class) {
            return (Adapter<T>) new DateAdapter();
        }
        return null;
    }
}
