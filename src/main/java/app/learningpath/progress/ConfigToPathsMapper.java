/*
 * Turns a learning-path configuration into the repository's stream of learning paths for that
 * configuration's id. Each emitted list is sorted by display position through LearningPathsSorter.
 */
package app.learningpath.progress;

import com.ralrorix.core.domain.model.LearningPathConfig;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigToPathsMapper implements Function {
    public final ProgressViewModel viewModel;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProgressViewModel progressViewModel = this.viewModel;
        LearningPathConfig learningPathConfig = (LearningPathConfig) obj;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        Intrinsics.checkNotNullParameter(learningPathConfig, "it");
        // The result is itself a stream of sorted lists, so this mapper belongs in a flattening
        // operator.
        return progressViewModel.dataRepository.getLearningPaths(learningPathConfig.getId()).map(LearningPathsSorter.INSTANCE);
    }

    public ConfigToPathsMapper(ProgressViewModel progressViewModel) {
        this.viewModel = progressViewModel;
    }
}
