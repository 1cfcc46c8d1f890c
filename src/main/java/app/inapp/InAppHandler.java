/*
 * Declares what the in-app module implements: fetching in-app data as a JsonPair, and reacting to
 * activity start and stop, app open, logout, initialization and tracked-attribute events.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import sdk.data.Event;
import sdk.data.InAppData;
import sdk.data.JsonPair;

public interface InAppHandler {
    JsonPair fetchInApp(InAppData inAppData);

    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);

    void onAppOpen(Context context);

    void onLogout(Context context);

    void onInitialized(Context context, Bundle bundle);

    void onSdkInit(Context context);

    void onAttributeTracked(Context context, Event event);
}
