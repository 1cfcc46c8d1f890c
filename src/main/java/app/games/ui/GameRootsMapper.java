/*
 * Rx mapping step that turns the loaded game roots into a follow-up stream. It asks the view
 * model's repository for the selected child and maps that result through ChildAgeMapper, which
 * receives both the roots list and the view model.
 */
package app.games.ui;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GameRootsMapper implements Function {

    public final GameRootViewModel viewModel;

    public GameRootsMapper(GameRootViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GameRootViewModel viewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "gameRoots");
        return viewModel.dataRepository.fetchSelectedChild().map(new ChildAgeMapper(list, viewModel));
    }
}
