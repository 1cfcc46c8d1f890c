// Stand-in for com.google.android.play:core (appupdate.AppUpdateManagerFactory): only the members this app calls.
// There is no store here: the update info reports as available the version code named by the system property
// playcore.appupdate.availableVersionCode when set, else the installed version, that is, no update.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Tasks;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return () -> {
            try {
                long installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).getLongVersionCode();
                String available = System.getProperty("playcore.appupdate.availableVersionCode");
                return Tasks.forResult(new AppUpdateInfo(available != null ? Integer.parseInt(available) : (int) installed));
            } catch (PackageManager.NameNotFoundException e) {
                return Tasks.forException(e);
            }
        };
    }
}
