/*
 * Given the sorted learning-path list, this builds a stream with four steps: read the current
 * child, map it to an age group, resolve which path id to open, then publish the list and fetch
 * that path.
 */
package app.learningpath.progress;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LearningPathsLoader implements Function {
    public final ProgressViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProgressViewModel progressViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "learningPathList");
        // The same list instance goes to both the resolver and the persister, so the chosen id and
        // the published list come from one snapshot.
        return progressViewModel.dataRepository.getCurrentChild().map(ChildAgeGroupMapper.INSTANCE).map(new DefaultLearningPathIdResolver(progressViewModel, list)).map(new LearningPathPersister(progressViewModel, list));
    }

    public LearningPathsLoader(ProgressViewModel progressViewModel) {
        this.viewModel = progressViewModel;
    }
}
