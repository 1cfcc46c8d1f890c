// Stand-in for com.moengage:moe-android-sdk (com.moengage.core.MoEngage): only the members this app calls.
package com.moengage.core;

/**
 * The SDK's process-wide switches: whether SDK logs go to logcat whatever the log configuration
 * says (a debug build), and whether the app is in the foreground, where push-token registration
 * retries run.
 */
public final class MoEngage {
    public static volatile boolean isDebugBuild;
    public static volatile boolean isForeground;

    private MoEngage() {
    }
}
