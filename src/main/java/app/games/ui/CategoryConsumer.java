/*
 * Rx callback that publishes each emitted GameCategory as the view model's selected category. Any
 * other non-null type makes the cast throw ClassCastException.
 */
package app.games.ui;

import com.ralrorix.core.domain.model.GameCategory;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryConsumer implements Consumer {

    public final GameCategoryViewModel viewModel;

    public CategoryConsumer(GameCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        GameCategoryViewModel viewModel = this.viewModel;
        GameCategory gameCategory = (GameCategory) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.selectedCategory.setValue(gameCategory);
    }
}
