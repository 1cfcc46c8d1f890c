/*
 * Tags a UserAttribute's value with one of four kinds.
 */
package sdk.data;

/**
 * What a tracked user attribute is: a plain value, a point in time, a location, or a property of
 * the device.
 */
public enum AttributeType {
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE
}
