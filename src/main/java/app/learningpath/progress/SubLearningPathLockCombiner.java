/*
 * Does the same job as LockStateCombiner, but for a sub learning path in a LearningPathViewModel.
 * It stores the subscription, sets each child activity's lock, publishes the sub path, then clears
 * loading.
 */
package app.learningpath.progress;

import androidx.lifecycle.MutableLiveData;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.SubLearningPath;
import com.ralrorix.core.domain.model.Subscription;

import app.data.PayWallConfigHolder;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SubLearningPathLockCombiner implements BiFunction {
    public final LearningPathViewModel viewModel;

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        LearningPathViewModel learningPathViewModel = this.viewModel;
        SubLearningPath subLearningPath = (SubLearningPath) obj;
        Subscription subscription = (Subscription) obj2;
        Intrinsics.checkNotNullParameter(learningPathViewModel, "this$0");
        Intrinsics.checkNotNullParameter(subLearningPath, "learningPath");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        // setValue must run on the main thread. The subscription is stored before the sub path so
        // observers of the path see the matching subscription.
        learningPathViewModel.subscriptions.setValue(subscription);
        MutableLiveData<SubLearningPath> mutableLiveData = learningPathViewModel.learningPaths;
        for (Activity activity : subLearningPath.getChildActivities()) {
            PayWallConfigHolder companion = PayWallConfigHolder.INSTANCE;
            boolean checkLockability = PayWallConfigHolder.payWallConfig.checkLockability(subscription);
            // Unlike LockStateCombiner, this match is case-sensitive: "private" locks when
            // lockable, while "Private" never does.
            activity.setLocked(Intrinsics.areEqual(activity.getAvailability(), "private") && checkLockability);
        }
        Unit unit = Unit.INSTANCE;
        mutableLiveData.setValue(subLearningPath);
        // Pairs with LoadingIndicatorSetter, which set loading at subscription time.
        learningPathViewModel.setLoading(false);
        return unit;
    }

    public SubLearningPathLockCombiner(LearningPathViewModel learningPathViewModel) {
        this.viewModel = learningPathViewModel;
    }
}
