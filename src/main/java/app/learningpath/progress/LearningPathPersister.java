/*
 * Last step of the load chain. Given the chosen path id, it publishes the full learning-path list
 * to the view model and then starts fetching the chosen path.
 */
package app.learningpath.progress;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LearningPathPersister implements Function {
    public final ProgressViewModel viewModel;
    public final List learningPaths;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ProgressViewModel progressViewModel = this.viewModel;
        List list = this.learningPaths;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(progressViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$learningPathList");
        Intrinsics.checkNotNullParameter(str, "it");
        // postValue may be called from a background thread; observers receive the list later on
        // the main thread.
        progressViewModel.learningPathListLiveData.postValue(list);
        progressViewModel.fetchLearningPath(str);
        // Unit only signals completion. The data reaches the screen through LiveData and the fetch
        // call.
        return Unit.INSTANCE;
    }

    public LearningPathPersister(ProgressViewModel progressViewModel, List list) {
        this.viewModel = progressViewModel;
        this.learningPaths = list;
    }
}
