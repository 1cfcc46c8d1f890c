/*
 * Carries out sign-out when the user confirms the logout dialog. It records a SignOutClicked
 * event, logs the user out of the push SDK, resets the analytics identity, dismisses the dialog
 * and shows a loader over the profile view. It then cancels the view model's pending work and
 * clears all local data on an IO thread, with results delivered on the main thread. On success a
 * default user is saved and the fragment's onLoggedOut callback runs; on failure onFailure runs;
 * loading ends either way.
 */
package app.privoza.listeners;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.moe.pushlibrary.MoEHelper;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.analytics.AnalyticsTracker;
import app.animation.ViewExtensionsKt;
import app.home.BooleanIgnoreConsumer;
import app.home.DefaultUserSaveConsumer;
import app.home.FailureCallbackConsumer;
import app.home.HomeViewModel;
import app.home.LoadingFinishAction;
import app.home.LogoutCallbackConsumer;
import app.home.LogoutErrorLogger;
import app.home.ProgressStartConsumer;
import app.ui.binding.FragmentChildProfileBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignOutClickListener implements DialogInterface.OnClickListener {

    public final ChildProfileFragment fragment;

    public SignOutClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChildProfileFragment fragment = this.fragment;
        AnalyticsTracker tracker = fragment.getTrackEventHelper();
        tracker.trackEvent("SignOutClicked", null);
        // Log the user out of the push SDK
        MoEHelper helper = tracker.getMoEHelper();
        // The push SDK skips the logout when it was never initialised, and logs a failure
        // instead of throwing.
        helper.logoutUser();
        // Reset the analytics SDK's stored identity
        com.mixpanel.android.mpmetrics.MixpanelAPI analytics = tracker.getAnalyticsSdk();
        analytics.reset();
        dialogInterface.dismiss();
        FragmentChildProfileBinding binding = fragment.getBinding();
        if (binding != null) {
            ConstraintLayout root = binding.getRoot();
            if (root != null) {
                // The loader appears only if the fragment still has a binding with a root view.
                ViewExtensionsKt.showLoader(root, null, false, 3);
            }
        }
        HomeViewModel viewModel = fragment.getHomeViewModel();
        // Both callbacks are read once here, so the chain calls whichever functions the fragment
        // held at click time.
        Function0<Unit> onLoggedOut = fragment.onLoggedOut;
        Function0<Unit> onFailure = fragment.onFailure;
        viewModel.getPendingWork().cancel();
        io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[1];
        io.reactivex.disposables.Disposable disposable = viewModel.dataRepository.clearAllData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressStartConsumer(viewModel)).doOnSuccess(new DefaultUserSaveConsumer(viewModel))
                .doOnSuccess(new LogoutCallbackConsumer(onLoggedOut)).doOnError(new FailureCallbackConsumer(onFailure))
                .doFinally(new LoadingFinishAction(viewModel))
                .subscribe(BooleanIgnoreConsumer.INSTANCE, LogoutErrorLogger.INSTANCE);
        disposables[0] = disposable;
        // The clear's subscription is handed to the view model through a one-element array.
        viewModel.addDisposables(disposables);
    }
}
