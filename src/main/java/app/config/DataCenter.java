/*
 * Three constants for SdkConfig's dataRegion field, which defaults to DATA_CENTER_1.
 */
package app.config;

public enum  DataCenter{
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3
}
