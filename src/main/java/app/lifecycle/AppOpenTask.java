/*
 * Runs the app-open steps in a fixed order inside one try block. The steps are an activity-start
 * event with no properties, a module-configuration check, the in-app app-open hook,
 * PushAmpManager's hook, a push token request through FcmController, the trigger and lifecycle
 * listeners, an app-open record in Analytics storage, and last the advertising id sync. Because a
 * single catch covers all of them, an exception at any step skips every later one. syncGaid writes
 * the advertising id and its version value to user attributes only when they differ from the
 * values cached in Analytics storage.
 */
package app.lifecycle;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import moengage.firebase.controller.FcmController;
import com.moengage.core.internal.push.pushamp.PushAmpManager;

import app.config.PropertiesBuilder;
import app.config.PushUtils;
import app.config.SdkConfig;
import app.inapp.InAppManager;
import app.sdk.core.internal.remoteconfig.RemoteConfig;
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider;
import app.service.Credentials;
import app.state.ModuleManager;
import app.storage.db.ConfigStorage;
import app.storage.events.ApiRequestConfig;
import app.storage.events.ApiRequestHandler;
import app.store.ServiceLocator;
import app.store.core.Analytics;
import app.task.base.BaseTask;
import app.task.base.TaskResult;
import app.trigger.TriggerListener;
import app.trigger.TriggerManager;
import app.sdk.core.internal.utils.StringUtils;
import core.listener.LifecycleListener;
import core.listener.ListenerManager;
import logger.SdkLogger;

import java.util.Objects;

/**
 * Task executed when the application is opened.
 */
public class AppOpenTask extends BaseTask {

    public AppOpenTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            MoEHelper.getInstance(context).trackEvent("EVENT_ACTION_ACTIVITY_START", new PropertiesBuilder());

            ModuleManager.getInstance();
            if (context != null) {
                RemoteConfig remoteConfig = RemoteConfigProvider.config;
                // When remote config enables the module, a null moduleConfig makes requireNonNull
                // throw; the exception lands in the catch below and skips the rest of the app-open
                // steps.
                if (remoteConfig.enabled && remoteConfig.moduleEnabled) {
                    // The module configuration must be present when the module is enabled
                    Objects.requireNonNull(SdkConfig.getInstance().moduleConfig);
                }
            }

            InAppManager inAppManager = InAppManager.getInstance();
            // isInAppEnabled returns false when the handler is null, so the handler call below
            // never runs on a null handler.
            if (inAppManager.isInAppEnabled(context)) {
                inAppManager.inAppHandler.onAppOpen(context);
            }

            PushAmpManager.getInstance().onAppOpen(context);
            FcmController.getInstance().getPushToken(context);
            TriggerListener triggerListener = TriggerManager.getInstance().getListener(context);
            // Both listeners are optional and are only called when one is registered.
            if (triggerListener != null) {
                triggerListener.onAppOpen(context);
            }
            LifecycleListener lifecycleListener = ListenerManager.getInstance().lifecycleListener;
            if (lifecycleListener != null) {
                lifecycleListener.onAppOpen(context);
            }
            Context context2 = context;
            SdkConfig sdkConfig = SdkConfig.getInstance();
            // Lazily creates the shared Analytics engine under the ServiceLocator lock; re-reading
            // the field inside the lock keeps two threads from each creating an engine.
            Analytics coreEngine = ServiceLocator.analytics;
            if (coreEngine == null) {
                synchronized (ServiceLocator.class) {
                    coreEngine = ServiceLocator.analytics;
                    if (coreEngine == null) {
                        coreEngine = new Analytics(new ApiRequestHandler(new ApiRequestConfig()),
                                new ConfigStorage(context2, sdkConfig), sdkConfig);
                    }
                    ServiceLocator.analytics = coreEngine;
                }
            }
            coreEngine.storage.trackAppOpen();
            // Runs last, so the advertising id sync happens only after the app open has been
            // recorded.
            syncGaid();
        } catch (Exception e) {
            SdkLogger.e("Core_AppOpenTask execute() : ", e);
        }
        return result;
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "APP_OPEN";
    }

    public final void syncGaid() {
        Context context2 = context;
        SdkConfig sdkConfig = SdkConfig.getInstance();
        Analytics coreEngine = ServiceLocator.analytics;
        if (coreEngine == null) {
            synchronized (ServiceLocator.class) {
                coreEngine = ServiceLocator.analytics;
                if (coreEngine == null) {
                    coreEngine = new Analytics(new ApiRequestHandler(new ApiRequestConfig()),
                            new ConfigStorage(context2, sdkConfig), sdkConfig);
                }
                ServiceLocator.analytics = coreEngine;
            }
        }
        // Opting out of GAID collection ends the sync before any advertising info is fetched or
        // any cache is touched.
        if (!SdkConfig.getInstance().trackingOptOut.isGaidTrackingEnabled()) {
            SdkLogger.i("Core_AppOpenTask : Opted out of GAID Collection");
            return;
        }
        String cachedGaid = coreEngine.getCachedGaid();
        int cachedLat = coreEngine.storage.getCachedLat();
        Credentials credentials = PushUtils.getAdvertisementInfo(context);
        if (credentials.isValid()) {
            return;
        }
        // The id attribute is set and cached only for a non-empty new id that differs from the
        // cache. A cached empty id and a new id abc update both; a new id equal to the cached one
        // changes nothing.
        if (!StringUtils.isNullOrEmpty(credentials.key) && (StringUtils.isNullOrEmpty(cachedGaid) || !credentials.key.equals(cachedGaid))) {
            MoEHelper.getInstance(context).setUserAttribute("MOE_GAID", credentials.key);
            String gaidValue = credentials.key;
            coreEngine.storage.cacheGaid(gaidValue);
        }
        // When the version value differs from its cached int, it is set as a string attribute and
        // cached; a cached 0 and a new 1 set the attribute to "1".
        if (credentials.version != cachedLat) {
            MoEHelper.getInstance(context).setUserAttribute("MOE_ISLAT", Integer.toString(credentials.version));
            int version = credentials.version;
            coreEngine.storage.cacheLat(version);
        }
    }
}
