/*
 * Named attribute holding a string value, its data type and a last-tracked time in epoch
 * milliseconds; toString renders that time as a date through DateUtils.
 */
package sdk.data;

import java.util.Date;

import app.fragment.util.MonthNames.DateUtils;

public class MoEAttribute {
    public String name;
    public String value;
    public long lastTrackedTime;
    public String dataType;

    public MoEAttribute(String name, String value, long lastTrackedTime, String dataType) {
        this.name = name;
        this.value = value;
        this.lastTrackedTime = lastTrackedTime;
        this.dataType = dataType;
    }

    public String toString() {
        return "MoEAttribute{name='" + this.name + '\'' + ", value='" + this.value + '\'' + ", lastTrackedTime=" + app.fragment.util.MonthNames.DateUtils.format(new Date(this.lastTrackedTime)) + ", dataType='" + this.dataType + '\'' + '}';
    }

    /** @noinspection SimplifiableIfStatement*/
    public boolean equals(Object object) {
        // Compares only name and value, so attributes that differ only in lastTrackedTime or
        // dataType are equal. The exact class must match, which excludes subclasses, and this
        // instance's name and value must be non-null.
        if (this == object) {
            return true;
        }
        if (object == null || MoEAttribute.class != object.getClass()) {
            return false;
        }
        MoEAttribute deviceAttribute = (MoEAttribute) object;
        if (!this.name.equals(deviceAttribute.name)) {
            return false;
        }
        return this.value.equals(deviceAttribute.value);
    }
}
