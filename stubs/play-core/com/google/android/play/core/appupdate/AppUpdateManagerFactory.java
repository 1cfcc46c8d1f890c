// Stand-in for com.google.android.play:core (appupdate.AppUpdateManagerFactory): only the members this app calls.
// There is no store here to offer a newer version: the update info reports the installed version as the
// one available, that is, no update.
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
                return Tasks.forResult(new AppUpdateInfo((int) installed));
            } catch (PackageManager.NameNotFoundException e) {
                return Tasks.forException(e);
            }
        };
    }
}
