/*
 * Decides the splash flow from a Boolean saying whether a user already exists, and publishes that
 * Boolean to installStatusLiveData first. With no user, it starts three independent subscriptions
 * and then calls saveAppVersionCode$default. With a user, a saved version code equal to 2023010500
 * goes straight to HOME. Any other code picks a migration by thresholds parsed from AppVersionMap,
 * and the version code is saved again. Every subscription goes to the view model's disposables.
 */
package app.splash;

import app.zallenor.listeners.AppVersionMap;
import app.login.AuthService;

import com.ralrorix.core.domain.model.TracingLanguage;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SplashStartConsumer implements Consumer {
    public final SplashViewModel viewModel;

    public SplashStartConsumer(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        Boolean userExists = (Boolean) obj;
        PostSplashDestination home = PostSplashDestination.HOME;
        boolean booleanValue = userExists;
        // setValue needs the main thread. It runs before any routing, so install-status observers
        // are notified before the setValue calls to the destination below.
        viewModel.installStatusLiveData.setValue(booleanValue);
        if (!userExists) {
            // First start: preload content, fetch the recognizer model and create the default user.
            Disposable[] disposables = new Disposable[3];
            Single<Boolean> prefetch = viewModel.dataRepository.preFetchInitialData();
            Scheduler io = Schedulers.io();
            disposables[0] = prefetch.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new StartLoadingConsumer(viewModel))
                    .subscribe(BooleanNoOpConsumer.INSTANCE, ErrorNoOpConsumerD.INSTANCE);
            // TimestampLogConsumer and the timeout sit above subscribeOn, so both run on the IO
            // thread. A download with no result within 10 seconds fails with a TimeoutException,
            // which ErrorNoOpConsumer drops.
            disposables[1] = viewModel.dataRepository.downloadRecognizerModel(TracingLanguage.ENGLISH.getLanguageTag())
                    .doOnSubscribe(TimestampLogConsumer.INSTANCE).timeout(10L, TimeUnit.SECONDS).subscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SplashLoadingStartConsumer(viewModel))
                    .subscribe(NoOpStringConsumer.INSTANCE, ErrorNoOpConsumer.INSTANCE);
            // The result of saving the default user goes to AuthStateConsumer, and failures go to
            // SaveDefaultUserErrorHandler, both bound to this view model.
            disposables[2] = AuthService.saveDefaultUser$default(viewModel.loginRepository, null, 1, null)
                    .doOnSubscribe(SaveDefaultUserStartLogger.INSTANCE).subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthStateConsumer(viewModel), new SaveDefaultUserErrorHandler(viewModel));
            viewModel.addDisposables(disposables);
            // Called right after the three subscriptions start, without waiting for any of their
            // results.
            AuthService.saveAppVersionCode$default(viewModel.loginRepository, 0, 1, null);
        } else {
            // Returning user: migrate depending on the version code saved by the last run.
            Integer savedVersion = viewModel.loginRepository.getSavedAppVersionCode();
            // A null saved code also counts as a mismatch. Only an exact match skips the migration
            // checks.
            if (savedVersion == null || savedVersion.intValue() != 2023010500) {
                Integer lastVersion = viewModel.loginRepository.getSavedAppVersionCode();
                // Null becomes 0 here, so a device with no saved code is compared as 0 against
                // both thresholds.
                int lastVersionCode = lastVersion == null ? 0 : lastVersion.intValue();
                Map<String, String> versionCodes = AppVersionMap.versionCodes;
                // Thresholds are strings in AppVersionMap. A missing key gives null, and
                // Integer.parseInt then throws NumberFormatException out of this consumer.
                Object resetVersion = versionCodes.get("0.44.00");
                // This test is inclusive. For example, a saved code of 0 with a non-negative
                // threshold resets the user, and SplashAuthRouteConsumer routes on the reset
                // result.
                if (lastVersionCode <= Integer.parseInt((String) resetVersion)) {
                    Disposable disposable = viewModel.loginRepository.resetPreCdsUser().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(viewModel))
                            .subscribe(new SplashAuthRouteConsumer(viewModel), ResetPreCdsErrorLogger.INSTANCE);
                    viewModel.addDisposable(disposable);
                } else {
                    int versionCode = lastVersion == null ? 0 : lastVersion.intValue();
                    Object childVersion = versionCodes.get("0.43.11");
                    // This branch is reached only with codes above the "0.44.00" value. Those also
                    // below the "0.43.11" value load the active child, and ChildAgeGroupConsumer
                    // or HomeNavigationErrorConsumer continues the routing.
                    if (versionCode < Integer.parseInt((String) childVersion)) {
                        Disposable disposable = viewModel.dataRepository.getActiveChildSingle().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ChildAgeGroupConsumer(viewModel), new HomeNavigationErrorConsumer(viewModel));
                        viewModel.addDisposable(disposable);
                    } else {
                        viewModel.postSplashDestLiveData.setValue(home);
                    }
                }
                // Called in every mismatch branch right after that branch's work starts, without
                // waiting for the reset or child lookup to finish.
                AuthService.saveAppVersionCode$default(viewModel.loginRepository, 0, 1, null);
            } else {
                viewModel.postSplashDestLiveData.setValue(home);
            }
        }
    }
}
