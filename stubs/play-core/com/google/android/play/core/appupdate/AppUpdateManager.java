// Stand-in for com.google.android.play:core (appupdate.AppUpdateManager): only the members this app calls.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();
}
