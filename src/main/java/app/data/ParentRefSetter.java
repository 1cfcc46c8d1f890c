/*
 * Sets the captured parent path on each sub learning path in the stream and passes the same object
 * on.
 */
package app.data;

import com.ralrorix.core.domain.model.SubLearningPath;

public final class ParentRefSetter implements io.reactivex.functions.Function {
    public final String parentPath;

    @Override
    public final Object apply(Object obj) {
        String parentPath = this.parentPath;
        SubLearningPath it = (SubLearningPath) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentPath, "$parentPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The object is changed in place rather than copied, so anything else holding it also sees
        // the new parent reference.
        it.setParentRef(parentPath);
        return it;
    }

    public ParentRefSetter(String str) {
        this.parentPath = str;
    }
}
