/*
 * Combines a loaded learning path with the current subscription for a ProgressViewModel. It stores
 * the subscription, then marks each child activity as locked or unlocked. Finally it publishes the
 * path and ends loading. Because the subscription is set before the path, observers of the path
 * can already read the matching subscription.
 */
package app.learningpath.progress;

import androidx.lifecycle.MutableLiveData;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.core.domain.model.Subscription;

import app.data.PayWallConfigHolder;

import io.reactivex.functions.BiFunction;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LockStateCombiner implements BiFunction {
    public final ProgressViewModel viewModel;

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ProgressViewModel progressViewModel = this.viewModel;
        LearningPath learningPath = (LearningPath) obj;
        Subscription subscription = (Subscription) obj2;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        Intrinsics.checkNotNullParameter(learningPath, "learningPath");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Timber.d(Intrinsics.stringPlus("ProgressActivityDebug: in viewModel: ", learningPath), new Object[0]);
        // LiveData setValue must run on the main thread, so this combiner has to be invoked there.
        progressViewModel.subscriptionLiveData.setValue(subscription);
        MutableLiveData<LearningPath> mutableLiveData = progressViewModel.learningPathLiveData;
        for (Activity activity : learningPath.getChildActivities()) {
            PayWallConfigHolder companion = PayWallConfigHolder.INSTANCE;
            // Lockability depends only on the subscription, so every activity gets the same value
            // from this check.
            boolean checkLockability = PayWallConfigHolder.payWallConfig.checkLockability(subscription);
            // Example: availability "PRIVATE" with a lockable subscription locks the activity.
            // "public" never locks. A lock left from earlier is cleared whenever the condition is
            // false.
            activity.setLocked(StringsKt.equals(activity.getAvailability(), "private", true) && checkLockability);
        }
        Unit unit = Unit.INSTANCE;
        mutableLiveData.setValue(learningPath);
        // Loading is cleared only after the path is published. This pairs with LoadingFlagSetter
        // or LoadingShower.
        progressViewModel.setLoading(false);
        return unit;
    }

    public LockStateCombiner(ProgressViewModel progressViewModel) {
        this.viewModel = progressViewModel;
    }
}
