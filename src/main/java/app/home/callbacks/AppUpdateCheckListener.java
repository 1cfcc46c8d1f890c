/*
 * Handles a successful Play update lookup by comparing the store's available version code with the
 * running build's code. When the two codes are equal, it registers the force-update modal with no
 * payload. When the store code is higher, it asks the repository for the versions between the two
 * codes and feeds the result into the view model. When the running build is higher, it does
 * nothing.
 */
package app.home.callbacks;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;

import app.animation.BuildVersion;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class AppUpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity activity;

    public AppUpdateCheckListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Both codes are compared as ints; the build code arrives as a Number and is narrowed with
        // intValue.
        int playstoreVersion = appUpdateInfo.availableVersionCode();
        Number versionCode = BuildVersion.VERSION_CODE;
        int currentVersion = versionCode.intValue();
        // Equal codes mean no newer release, so the modal slot is registered with a null payload
        // and no dialog is built.
        if (playstoreVersion == currentVersion) {
            //checking if the update version code is same as the current version code
            activity.registerModal(ForceUpdateDialog.class, null);
        } else {
            HomeViewModel viewModel = activity.getViewModel();
            //if the version code in the Playstore is greater than the version code of the current app
            if (currentVersion != playstoreVersion && currentVersion < playstoreVersion) {
                // For example, running 40 with 42 in the store requests getAppVersion(40, 42). The
                // request runs on the io scheduler and delivers on the main thread, so
                // AppVersionConsumer can set LiveData directly. Errors go to AppVersionErrorLogger
                // instead.
                Disposable disposable = viewModel.dataRepository.getAppVersion(currentVersion, playstoreVersion)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AppVersionConsumer(viewModel), AppVersionErrorLogger.INSTANCE);
                // The subscription is handed to the view model, so it can be disposed with the
                // view model's other work.
                viewModel.addDisposable(disposable);
            }
        }
    }
}
