/*
 * Attribute with a name, a string value, a RequestConfig type, an optional DeviceInfo and a
 * uniqueness flag.
 */
package sdk.data;

public class UserAttribute2 {
    public String name;
    public String value;
    public final RequestConfig type;
    public final DeviceInfo attributeValue;
    public final boolean isUnique;

    public UserAttribute2(RequestConfig type, String name, String value, DeviceInfo obj, boolean isUnique) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.attributeValue = obj;
        this.isUnique = isUnique;
    }

    /**
     * Short form that sets no DeviceInfo and isUnique false.
     */
    public UserAttribute2(RequestConfig type, String name, String value) {
        this(type, name, value, null, false);
    }

    /** @noinspection SimplifiableIfStatement*/
    public boolean equals(Object object) {
        // Equality checks type, name, value and attributeValue, and treats two nulls as matching
        // for each of them except name, which must be non-null on this instance. isUnique is
        // ignored, so attributes that differ only in that flag are equal.
        if (this == object) {
            return true;
        }
        if (object == null || UserAttribute2.class != object.getClass()) {
            return false;
        }
        UserAttribute2 baseConfig = (UserAttribute2) object;
        if (type != null ? !type.equals(baseConfig.type) : baseConfig.type != null) {
            return false;
        }
        if (!name.equals(baseConfig.name)) {
            return false;
        }
        if (value != null ? !value.equals(baseConfig.value) : baseConfig.value != null) {
            return false;
        }
        if (attributeValue != null) {
            return attributeValue.equals(baseConfig.attributeValue);
        }
        return baseConfig.attributeValue == null;
    }
}
