/*
 * Gives the SDK one lazily created entry point to the optional in-app module. The constructor
 * loads the module's handler implementation by class name through reflection. If that fails, the
 * handler stays null, so each method here checks it directly or through isInAppEnabled before
 * using it. isInAppEnabled also makes sure the shared Analytics engine exists in ServiceLocator
 * before it reads the opt-out state and the remote config flags.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;

import app.config.SdkConfig;
import app.sdk.core.internal.remoteconfig.RemoteConfig;
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider;
import app.storage.db.ConfigStorage;
import app.storage.events.ApiRequestConfig;
import app.storage.events.ApiRequestHandler;
import app.store.ServiceLocator;
import app.store.core.Analytics;
import logger.SdkLogger;

public class InAppManager {
    public static InAppManager instance;
    /**
     * Null when the in-app handler class could not be loaded or instantiated; callers must check
     * it, or call isInAppEnabled, before using it.
     */
    public InAppHandler inAppHandler;

    public InAppManager() {
        try {
            inAppHandler = (InAppHandler) Class.forName("com.moengage.inapp.internal.InAppHandlerImpl").newInstance();
            SdkLogger.v("Core_InAppManager loadInAppHandler InApp Module present");
        } catch (Exception e) {
            SdkLogger.v("Core_InAppManager loadInAppHandler : InApp Module not present ");
        }
    }

    /**
     * Double-checked locking: the unlocked test avoids synchronizing after creation, and the
     * locked test stops two threads that both saw null from each creating a manager.
     */
    public static InAppManager getInstance() {
        if (instance == null) {
            synchronized (InAppManager.class) {
                if (instance == null) {
                    instance = new InAppManager();
                }
            }
        }
        return instance;
    }
    
    public final boolean isInAppEnabled(Context context) {
        RemoteConfig remoteConfig = RemoteConfigProvider.config;

        if (inAppHandler == null) {
            return false;
        }
    
        Context context2 = context;
        SdkConfig sdkConfig = SdkConfig.getInstance();
        Analytics coreEngine = ServiceLocator.analytics;
        // Creates the shared Analytics engine if none exists yet, using the same double-checked
        // locking, so the opt-out read below never hits null.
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
        // Enabled only when the user has not opted out and remote config turns on both in-app and
        // the SDK as a whole.
        if (coreEngine.getSdkState().optedOut || !remoteConfig.inAppEnabled || !remoteConfig.enabled) {
            return false;
        }
        return true;
    }

    /** An activity of the app started: the in-app module may show a campaign on it. */
    public void onStart(Activity activity) {
        if (isInAppEnabled(activity.getApplicationContext())) {
            inAppHandler.onActivityStart(activity);
        }
    }

    public void onStop(Activity activity) {
        if (inAppHandler != null) {
            inAppHandler.onActivityStop(activity);
        }
    }
}
