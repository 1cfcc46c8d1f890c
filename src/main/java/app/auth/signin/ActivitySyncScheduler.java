/*
 * Schedules a one-time background sync whenever an RxJava stream hands it a list. The list itself
 * is ignored; each call builds a network-constrained work request for ActivitySyncWorker and
 * enqueues it with WorkManager through the repository's application context.
 */
package app.auth.signin;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.ralrorix.core.workManager.worker.ActivitySyncWorker;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivitySyncScheduler implements Consumer<List<?>> {
    public final AuthRepositoryImpl repository;

    public ActivitySyncScheduler(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final void accept(List<?> list) {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = builder.build();
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .setRequiredNetworkType(NetworkType.CONNECTED)\n            .build()");
        // If the expedited quota is used up, WorkManager runs this as ordinary non-expedited work
        // instead of dropping it.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ActivitySyncWorker.class).setConstraints(constraints).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build();
        Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilder<ActivitySyncWorker>()\n                .setConstraints(constraints)\n                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)\n                .build()");
        WorkManager.getInstance(this.repository.context.getApplicationContext()).enqueue(request);
    }
}
