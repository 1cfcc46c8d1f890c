/*
 * Discards a Boolean result and emits the live-course mapping captured at construction.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;

public final class MappingPassthrough implements io.reactivex.functions.Function {
    public final LiveCourseMapping mapping;

    @Override
    public final Object apply(Object obj) {
        LiveCourseMapping $mapping = this.mapping;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($mapping, "$mapping");
        // Only non-nullness of the Boolean is checked. true and false give the same output.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return $mapping;
    }

    public MappingPassthrough(LiveCourseMapping liveCourseMapping) {
        this.mapping = liveCourseMapping;
    }
}
