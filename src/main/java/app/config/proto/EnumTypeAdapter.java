/*
 * Reads JSON strings into enum constants. Both maps are filled once in the constructor from each
 * constant's name, or from its NameAlias name plus aliases.
 */
package app.config.proto;

import java.util.HashMap;
import java.util.Map;

public final class EnumTypeAdapter<T extends Enum<T>> extends Adapter {
    public final Map<String, T> nameToConstant = new HashMap();
    public final Map<T, String> constantToName = new HashMap();

    public EnumTypeAdapter(Class<T> cls) {
        try {
            for (T constant : cls.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field, so getField finds its annotation. The
                // checked NoSuchFieldException is rethrown as an AssertionError.
                NameAlias annotation = cls.getField(name).getAnnotation(NameAlias.class);
                if (annotation != null) {
                    name = annotation.name();
                    for (String str : annotation.aliases()) {
                        // The aliases are stored before the primary name, so the primary name wins
                        // if it equals one of the same constant's aliases. Aliases are never added
                        // to constantToName.
                        this.nameToConstant.put(str, constant);
                    }
                }
                // Any later entry for the same string replaces the earlier one. If two constants
                // share a name or alias, the constant processed last is the one that is read.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // Any token other than the one consumed by nextNull below is read as a string.
        if (jsonReader.peek() != 9) {
            // A string that matches no name or alias returns null from the map lookup.
            return this.nameToConstant.get(jsonReader.nextString());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        throw null;
    }
}
