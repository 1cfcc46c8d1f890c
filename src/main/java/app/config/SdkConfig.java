/*
 * Keeps one process-wide set of SDK settings as public mutable fields, each starting from a
 * default that callers may overwrite. getInstance and getConfig create the object on first use and
 * return that same object afterwards, so every reader sees the same field values. toString renders
 * all settings as a readable block.
 */
package app.config;

import app.config2.ActivityConfig;
import app.config2.BackgroundSyncConfig;
import app.config2.CardConfig;
import app.config2.GeofenceConfig;
import app.config2.LogConfig;
import app.config2.PeriodicSyncConfig;
import app.config2.TrackingConfig;

import shared.values.Defaults;

public class SdkConfig {

    /**
     * Null until getInstance first runs; it holds the object that all later calls return.
     */
    public static SdkConfig instance;
    public DataCenter dataRegion= DataCenter.DATA_CENTER_1;
    public String appId=null;
    /**
     * Both image ids start at -1, meaning no image has been set.
     */
    public CardConfig cardConfig = new CardConfig(
            -1,
            -1,
            "MMM dd, hh:mm a",
            true);

    /**
     * This type is app.config2.SdkConfig, a different class with the same simple name as this one,
     * so it is written fully qualified.
     */
    public app.config2.SdkConfig pushConfig = new app.config2.SdkConfig();

    public LogConfig log = new LogConfig();

    public TrackingConfig trackingOptOut = new TrackingConfig(true,true,true,true,Defaults.TRACKING_DEFAULT);

    public BackgroundSyncConfig rtt = new BackgroundSyncConfig(true);

    public ActivityConfig inApp = new ActivityConfig();

    public PeriodicSyncConfig dataSync = new PeriodicSyncConfig();

    public GeofenceConfig geofence = new GeofenceConfig();

    public static SdkConfig getInstance(){
        if(instance == null){
            synchronized (SdkConfig.class){
                // The second check under the lock stops two threads that both saw null from each
                // building their own object; the first check skips the lock once the object
                // exists.
                if(instance == null){
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Describes the current configuration.
     *
     * @return configuration in String Format
     */
    @Override
    public String toString() {
        // isEncryptionEnabled and integrationPartner are printed as fixed values, not read from
        // any field.
        return "{\n" +
                "appId: " + appId + "\n" +
                "dataRegion: " + dataRegion + "," +"\n"+
                "cardConfig: " + cardConfig + "," +"\n"+
                "pushConfig: " + pushConfig + "," +"\n"+
                "isEncryptionEnabled: " + false + "," +"\n"+
                "log: " + log + "," +"\n"+
                "trackingOptOut : "+ trackingOptOut+"\n"+
                "rtt: "+ rtt+"\n"+
                "inApp :"+ inApp+"\n"+
                "dataSync: "+ dataSync+"\n"+
                "geofence: "+ geofence+"\n"+
                "integrationPartner: "+ null+"\n"+
                '}';
    }

    /** The configuration of the push module, the one module that must be configured. */
    public app.config2.SdkConfig moduleConfig = pushConfig;

    /**
     * Same result as getInstance.
     */
    public static SdkConfig getConfig() {
        return getInstance();
    }

    public app.config2.SdkConfig getPushConfig() {
        return pushConfig;
    }
}
