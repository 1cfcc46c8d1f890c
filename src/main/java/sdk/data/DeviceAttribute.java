/*
 * Name and value string pair whose equality compares both strings; toString prints both values
 * quoted.
 */
package sdk.data;

public class DeviceAttribute {
    public String name;
    public String value;

    public DeviceAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String toString() {
        return "DeviceAttribute{name='" + this.name + '\'' + ", value='" + this.value + '\'' + '}';
    }

    /**
     * This instance's name and value must be non-null. A null argument or one that is not a
     * DeviceAttribute yields false.
     */
    public boolean equals(Object object) {
        boolean result = false;
        if (object != null && object instanceof DeviceAttribute) {
            DeviceAttribute deviceAttribute = (DeviceAttribute) object;
            if (this.name.equals(deviceAttribute.name) && this.value.equals(deviceAttribute.value)) {
                result = true;
            }
            return result;
        }
        return false;
    }
}
