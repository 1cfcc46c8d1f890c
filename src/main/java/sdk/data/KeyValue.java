/*
 * Pair of a final string key and a final string value.
 */
package sdk.data;

public class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
