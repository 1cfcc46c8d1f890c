/*
 * Recovers from a failed insights fetch by logging at debug level and returning a new UserInsights
 * built from the captured child's parent id and id.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.insights.UserInsights;

public final class InsightsFallback implements io.reactivex.functions.Function {

    public final Child child;

    @Override
    public final Object apply(Object obj) {
        Child child = this.child;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "$child");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        Timber.d("asdf error in retrieving user insights", new Object[0]);
        // The error itself is dropped, and each failure yields a fresh object rather than a shared
        // one.
        return new UserInsights(child.getParentId(), child.getId());
    }

    public InsightsFallback(Child child) {
        this.child = child;
    }
}
