/*
 * Holds an attribute as it was last sent; name, time and data type are fixed, and toString quotes
 * the text fields.
 */
package sdk.data;

/**
 * A user attribute as it was last sent: its value as text, when, and its data type name.
 */
public class TrackedAttribute {
    public final String name;
    /**
     * The only mutable field; replacing it leaves lastTrackedTime unchanged.
     */
    public String value;
    public final long lastTrackedTime;
    public final String dataType;

    public TrackedAttribute(String name, String value, long lastTrackedTime, String dataType) {
        this.name = name;
        this.value = value;
        this.lastTrackedTime = lastTrackedTime;
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "TrackedAttribute{name='" + name + "', value='" + value + "', lastTrackedTime="
                + lastTrackedTime + ", dataType='" + dataType + "'}";
    }
}
