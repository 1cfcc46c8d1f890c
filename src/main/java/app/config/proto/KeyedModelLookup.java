/*
 * Returns the FileGroup stored under one fixed key in a GroupIndex's group map.
 */
package app.config.proto;

public final class KeyedModelLookup implements KeyedFunction {
    public final String key;

    public KeyedModelLookup(String str) {
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        return (FileGroup) ((GroupIndex) obj).getGroups().get(key);
    }
}
