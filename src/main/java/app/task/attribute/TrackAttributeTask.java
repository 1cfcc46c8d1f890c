/*
 * Passes a user attribute on for sending only when it differs from its cached copy, or when that
 * copy is older than the remote tracking interval. execute first makes sure the shared Analytics
 * engine exists, then drops the attribute when remote config disables tracking or blacklists its
 * name. Timestamp and location attributes skip the cache check and go straight to AttributeCache.
 * Other values become a TrackedAttribute stamped with the current time, and a unique id is also
 * checked against rejection patterns; if it differs from the stored unique id, it forces a logout.
 * cacheAttribute makes the send decision and routes unique ids and other attributes to different
 * storage calls.
 */
package app.task.attribute;

import android.content.Context;

import app.config.PushUtils;
import app.config.SdkConfig;
import app.config.util.AppCloseController;
import app.data.types.DataTypes;
import app.sdk.core.internal.remoteconfig.RemoteConfig;
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider;
import app.storage.db.ConfigStorage;
import app.storage.events.ApiRequestConfig;
import app.storage.events.ApiRequestHandler;
import app.store.ServiceLocator;
import app.store.core.Analytics;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import app.sdk.core.internal.utils.StringUtils;
import logger.SdkLogger;
import sdk.data.AttributeType;
import sdk.data.TrackedAttribute;
import sdk.data.UserAttribute;

import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to track a user attribute. If the user attribute is a unique id, it checks whether the id is valid and
 * whether it has changed.
 */
public class TrackAttributeTask extends BaseTask {
    public final UserAttribute attribute;
    /**
     * A new cache helper for each task; it stores the attribute JSON and tracks timestamp and
     * location attributes directly.
     */
    public final AttributeCache attributeCache = new AttributeCache();
    
    public TrackAttributeTask(Context context, UserAttribute attribute) {
        super(context);
        this.attribute = attribute;
    }

    @Override
    public TaskResult execute() {
        try {
            SdkLogger.v("Core_TrackAttributeTask executing Task : ");
            Context context = this.context;
            SdkConfig config = SdkConfig.getInstance();
            // Makes sure the shared Analytics engine exists before any cached attribute is read;
            // the double check inside the ServiceLocator lock keeps racing threads from creating
            // two engines.
            Analytics analytics = ServiceLocator.analytics;
            if (analytics == null) {
                synchronized (ServiceLocator.class) {
                    analytics = ServiceLocator.analytics;
                    if (analytics == null) {
                        analytics = new Analytics(new ApiRequestHandler(new ApiRequestConfig()),
                                new ConfigStorage(context, config), config);
                    }
                    ServiceLocator.analytics = analytics;
                }
            }
            
            // Returning here leaves result.success false, as BaseTask set it, unlike the normal
            // path, which ends with success.
            if (!PushUtils.isRemoteConfigEnabled(this.context, RemoteConfigProvider.config, SdkConfig.getInstance())) {
                return result;
            }
            
            if (RemoteConfigProvider.config.blacklistedAttributes.contains(attribute.name)) {
                SdkLogger.w("Core_TrackAttributeTask execute() User attribute blacklisted. " + attribute.toString());
                return result;
            }
        
            TrackedAttribute storedAttribute, attr;
            // Timestamp and location attributes are never compared with a cached copy, so they are
            // tracked on every call.
            if (attribute.type == AttributeType.TIMESTAMP || attribute.type == AttributeType.LOCATION) {
                SdkLogger.v("Core_TrackAttributeTask execute() : No need to cache custom attributes, will track attribute.");
                attributeCache.trackAttribute(context, attribute);
            } else {
                // The value is kept as its string form, with the current time as the tracked time
                // and a type name derived from the value's class.
                attr = new TrackedAttribute(attribute.name,  attribute.value.toString(), System.currentTimeMillis(), DataTypes.nameOf(getDataType(attribute.value)));
                SdkLogger.v("Core_TrackAttributeTask execute() : " + "Will try to send attribute to server. Attribute: " + attr);
                storedAttribute = analytics.getCachedAttribute(attr.name);
                // A unique id gets validation and change detection; every other attribute only has
                // its value normalized before the cache check.
                if (attr.name.equals("USER_ATTRIBUTE_UNIQUE_ID")) {
                    if (!isValidUniqueId(RemoteConfigProvider.config, attr.value)) {
                        SdkLogger.w("Core_TrackAttributeTask execute() : Not a valid unique id. tracked value: " + attr.value);
                        // A rejected id still counts as a handled task: success is true, but
                        // nothing is cached or sent.
                        result.success = true;
                        return result;
                    }

                    String previousCachedUniqueId = StringUtils.getUniqueId(context);
                    // A null stored id means there was no earlier user, so only a different
                    // non-null id forces a logout; both branches then run the same cache check.
                    if (previousCachedUniqueId != null && !attr.value.equals(previousCachedUniqueId)) {
                        SdkLogger.v("Core_TrackAttributeTask execute(): User Attribute Unique Id has changed will trigger force logout.");
                        AppCloseController.getInstance(context).forceLogout(true);
    
                        cacheAttribute(attr, storedAttribute);
                    } else {
                        cacheAttribute(attr, storedAttribute);
                    }
                } else {
                    attr.value = StringUtils.normalizeValue(attr.value);
                    if (storedAttribute != null) {
                        SdkLogger.v("Core_TrackAttributeTask execute(): Saved user attribute: " + storedAttribute.toString());
                    }

                    cacheAttribute(attr, storedAttribute);
                    SdkLogger.v("Core_TrackAttributeTask execute() : completed execution");
                }
            }
        } catch (Exception e) {
            SdkLogger.e("Core_TrackAttributeTask execute() : Exception ", e);
        }
        // Set after the catch, so an exception during tracking still reports success.
        result.success = true;
        return result;
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "TRACK_ATTRIBUTE";
    }
    
    // A unique id matching any of the configured patterns is rejected.
    private boolean isValidUniqueId(RemoteConfig remoteConfig, String uniqueId) {
        // A null pattern set rejects nothing. An invalid regex throws inside the loop, which stops
        // checking the remaining patterns; since no match was found before it, the id is accepted.
        Set<String> uniqueIdPatterns = remoteConfig.uniqueIdPatterns;
        boolean matchFound = false;
        if (uniqueIdPatterns != null) {
            try {
                for (String pattern : uniqueIdPatterns) {
                    if (Pattern.matches(pattern, uniqueId)) {
                        matchFound = true;
                        break;
                    }
                }
            } catch (Exception e) {
                SdkLogger.e("Core_MoECoreEvaluator isValidUniqueId() : Exception: ", e);
            }
        }
        return !matchFound;
    }
    
    /**
     * Checks the boxed class in order; any type not listed, such as String, falls back to 1 before
     * DataTypes.nameOf turns the code into a name.
     */
    private int getDataType(Object value) {
        if (value instanceof Integer) {
            return 3;
        }
        if (value instanceof Double) {
            return 2;
        }
        if (value instanceof Long) {
            return 4;
        }
        if (value instanceof Boolean) {
            return 5;
        }
        if (value instanceof Float) {
            return 6;
        }
        return 1;
    }
    
    public final void cacheAttribute(TrackedAttribute attr, TrackedAttribute storedAttribute) throws JSONException {
        RemoteConfig remoteConfig = RemoteConfigProvider.config;
        long trackingInterval = remoteConfig.trackingInterval;
        // Send when there is no stored copy, when name, value or type differs, or when the stored
        // copy is older than the interval. A null stored copy short-circuits before its time is
        // read. Example: with an interval of 1000 and equal fields stored at 5000, a tracked time
        // of 6001 sends and 6000 does not.
        boolean sendAttribute = Boolean.valueOf(storedAttribute == null
                || !attr.name.equals(storedAttribute.name)
                || !attr.value.equals(storedAttribute.value)
                || !attr.dataType.equals(storedAttribute.dataType))
                || storedAttribute.lastTrackedTime + trackingInterval < attr.lastTrackedTime;
        if (sendAttribute) {
            JSONObject attributeJson = new JSONObject();
            // Each attribute that passes the check is first stored as a one-key JSON object,
            // before the storage call below.
            attributeJson.put(attribute.name, attribute.value);
            attributeCache.storeAttribute(context, attributeJson);
            
            SdkLogger.v("Core_TrackAttributeTask cacheAttribute(): Will cache attribute: " + attr.toString());
            // Unique ids go to storage.cacheAttribute and all other attributes to
            // storage.sendAttribute. Each branch repeats the lazy Analytics creation, so
            // cacheAttribute also works when called outside execute.
            if (attr.name.equals("USER_ATTRIBUTE_UNIQUE_ID")) {
                SdkLogger.v("Core_TrackAttributeTask cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well");
    
                Context context = this.context;
                SdkConfig config = SdkConfig.getInstance();
                Analytics coreEngine = ServiceLocator.analytics;
                if (coreEngine == null) {
                    synchronized (ServiceLocator.class) {
                        coreEngine = ServiceLocator.analytics;
                        if (coreEngine == null) {
                            coreEngine = new Analytics(new ApiRequestHandler(new ApiRequestConfig()),
                                    new ConfigStorage(context, config), config);
                        }
                        ServiceLocator.analytics = coreEngine;
                    }
                }
                coreEngine.storage.cacheAttribute(attr);
            } else {
                Context context = this.context;
                SdkConfig config = SdkConfig.getInstance();
                Analytics coreEngine = ServiceLocator.analytics;
                if (coreEngine == null) {
                    synchronized (ServiceLocator.class) {
                        coreEngine = ServiceLocator.analytics;
                        if (coreEngine == null) {
                            coreEngine = new Analytics(new ApiRequestHandler(new ApiRequestConfig()),
                                    new ConfigStorage(context, config), config);
                        }
                        ServiceLocator.analytics = coreEngine;
                    }
                }
                coreEngine.storage.sendAttribute(attr);
            }
        } else {
            SdkLogger.v("Core_TrackAttributeTask trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server.");
        }
    }
}
