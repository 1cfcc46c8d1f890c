/*
 * Rx mapping function that ignores its input, marks the prompt view model's user as loaded and
 * always emits TRUE.
 */
package app.badges;

import io.reactivex.functions.Function;

public final class UserLoadedMapper implements Function {
    public final PromptViewModel viewModel;

    public UserLoadedMapper(PromptViewModel promptViewModel) {
        this.viewModel = promptViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        viewModel.isUserLoaded = true;
        return Boolean.TRUE;
    }
}
