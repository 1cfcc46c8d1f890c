/*
 * Success callback for a list load on GameCategoryViewModel. It stores the emitted list in the
 * activities holder first and then clears the loading flag, so the data is in place when loading
 * turns false.
 */
package app.games.ui;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListConsumer implements Consumer {

    public final GameCategoryViewModel viewModel;

    public CategoryListConsumer(GameCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        GameCategoryViewModel viewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.activities.setValue(list);
        viewModel.setLoading(false);
    }
}
