/*
 * Subscription hook that marks a ProgressViewModel as loading at the moment a stream is
 * subscribed. The matching reset to false happens in LockStateCombiner after the learning path is
 * published.
 */
package app.learningpath.progress;

import app.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingShower implements Consumer {
    public final ProgressViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        baseViewModel.setLoading(true);
    }

    public LoadingShower(ProgressViewModel progressViewModel) {
        this.viewModel = progressViewModel;
    }
}
