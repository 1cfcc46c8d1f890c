/*
 * Chooses the id of the learning path to open for a child's age group. A non-blank node id already
 * held by the view model wins. Otherwise the first path whose title matches the age group is used,
 * then the first path in the list. The list is fixed at construction, and the chosen id feeds
 * LearningPathPersister.
 */
package app.learningpath.progress;

import com.ralrorix.core.domain.model.AgeGroup;
import com.ralrorix.core.domain.model.LearningPath;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLearningPathIdResolver implements Function {
    public final ProgressViewModel viewModel;
    public final List learningPaths;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProgressViewModel progressViewModel = this.viewModel;
        List list = this.learningPaths;
        AgeGroup ageGroup = (AgeGroup) obj;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$learningPathList");
        Intrinsics.checkNotNullParameter(ageGroup, "ageGroup");
        if (!StringsKt.isBlank(progressViewModel.getNodeId())) {
            return progressViewModel.getNodeId();
        }
        // Otherwise pick the path titled after the child's age group, falling back to the first one.
        Iterator iterator = list.iterator();
        while (true) {
            // Reaching the end without a match leaves obj null, so the first-element fallback
            // below runs.
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            // The comparison ignores case, so an age group of "toddler" matches a path titled
            // "Toddler".
            if (StringsKt.equals(ageGroup.getAgeGroup(), ((LearningPath) obj).getTitle(), true)) {
                break;
            }
        }
        LearningPath learningPath = (LearningPath) obj;
        if (learningPath == null) {
            learningPath = (LearningPath) CollectionsKt.firstOrNull(list);
        }
        if (learningPath == null) {
            // An empty list leads here. Returning null from an RxJava map ends the stream with a
            // NullPointerException.
            return null;
        }
        return learningPath.getId();
    }

    public DefaultLearningPathIdResolver(ProgressViewModel progressViewModel, List list) {
        this.viewModel = progressViewModel;
        this.learningPaths = list;
    }
}
