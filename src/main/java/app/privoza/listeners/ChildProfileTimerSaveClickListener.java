/*
 * Saves the time limit chosen in the hour and minute spinners. On a tap it switches the timer
 * section from edit mode back to display mode and turns the two spinner positions into a total in
 * minutes. It stores that total through the view model's repository. It then schedules a one-off
 * UsageManagerWorker to run after that many minutes, once a network connection is available. Last,
 * it asks the fragment to refresh the time limit label.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrorix.zallenor.UsageManagerWorker;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import java.util.concurrent.TimeUnit;

import app.animation.ViewExtensionsKt;
import app.ui.binding.FragmentChildProfileBinding;
import app.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChildProfileTimerSaveClickListener implements View.OnClickListener {
    /**
     * This binding, captured at construction, drives the show and hide steps. The spinner values
     * are read from the fragment's current binding instead.
     */
    public final FragmentChildProfileBinding binding;
    public final ChildProfileFragment fragment;

    public ChildProfileTimerSaveClickListener(FragmentChildProfileBinding fragmentChildProfileBinding, ChildProfileFragment childProfileFragment) {
        this.binding = fragmentChildProfileBinding;
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentChildProfileBinding fragmentChildProfileBinding = this.binding;
        ChildProfileFragment childProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentChildProfileBinding, "$this_initBinding");
        Intrinsics.checkNotNullParameter(childProfileFragment, "this$0");
        LinearLayoutCompat linearLayoutCompat = fragmentChildProfileBinding.timerContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "timerContainer");
        // Hides the spinners' container and the save button, then fades in the value text and the
        // edit button. Each fadeIn result is subscribed straight away with no handlers attached.
        ViewExtensionsKt.hideView(linearLayoutCompat);
        TextView textView = fragmentChildProfileBinding.timerDetailsSaveBtn;
        Intrinsics.checkNotNullExpressionValue(textView, "timerDetailsSaveBtn");
        ViewExtensionsKt.hideView(textView);
        TextView textView2 = fragmentChildProfileBinding.timerValueTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "timerValueTv");
        ViewExtensionsKt.fadeIn(textView2).subscribe();
        AppCompatImageView appCompatImageView = fragmentChildProfileBinding.timerDetailsEditBtn;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "timerDetailsEditBtn");
        ViewExtensionsKt.fadeIn(appCompatImageView).subscribe();
        int mode = ChildProfileFragment.defaultMode;
        FragmentChildProfileBinding binding = childProfileFragment.getBinding();
        // Without a current binding, no limit is stored or scheduled, but the label refresh at the
        // end still runs.
        if (binding != null) {
            // Spinner positions index into the key lists of hoursOptions and minutesOptions, so
            // each map's key order must match its spinner's item order. For example, hour key 2
            // and minute key 15 give 2 * 60 + 15 = 135 minutes.
            int hoursInMinutes = ((Number) kotlin.collections.CollectionsKt.toList(childProfileFragment.hoursOptions.keySet()).get(binding.hourSpinner.getSelectedItemPosition())).intValue() * 60;
            int timerLimit = ((Number) kotlin.collections.CollectionsKt.toList(childProfileFragment.minutesOptions.keySet()).get(binding.minSpinner.getSelectedItemPosition())).intValue() + hoursInMinutes;
            HomeViewModel viewModel = childProfileFragment.getViewModel();
            long timerLimitMinutes = (long) timerLimit;
            // The same minute count is used as the worker delay below, so the stored limit and the
            // schedule always agree.
            viewModel.dataRepository.setLastSyncTime(timerLimitMinutes);
            // Run the usage worker once the chosen time limit has passed
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            // NetworkType.CONNECTED makes WorkManager hold the work until some network is
            // available, so the worker can run later than the delay alone would suggest.
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .setRequiredNetworkType(NetworkType.CONNECTED)\n            .build()");
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UsageManagerWorker.class);
            requestBuilder.setConstraints(constraints);
            // With a limit of 135, the worker becomes eligible to run 135 minutes after it is
            // enqueued.
            OneTimeWorkRequest request = requestBuilder.setInitialDelay(timerLimitMinutes, TimeUnit.MINUTES).build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder(\n            UsageManagerWorker::class.java\n        ).setConstraints(constraints)\n            .setInitialDelay(timerLimit.toLong(), TimeUnit.MINUTES)\n            .build()");
            // The work is unique under the name "UsageManagerWorker" with REPLACE. Saving again
            // cancels any pending run under that name, and the countdown restarts from the new
            // limit.
            childProfileFragment.workManager.getValue().enqueueUniqueWork("UsageManagerWorker", ExistingWorkPolicy.REPLACE, request);
        }
        // Runs whether or not a limit was saved, so the label is refreshed in both cases.
        ChildProfileFragment.updateTimeLimitLabel(childProfileFragment);
    }
}
