/*
 * Immutable attribute whose value may be any Object, tagged with an AttributeType; toString prints
 * the value with its own toString.
 */
package sdk.data;

/**
 * A user attribute as the app or the SDK tracks it.
 */
public class UserAttribute {
    public final String name;
    public final Object value;
    public final AttributeType type;

    public UserAttribute(String name, Object value, AttributeType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return "UserAttribute{name='" + name + "', value=" + value + ", type=" + type + '}';
    }
}
