/*
 * Rx consumer that takes a BadgesScreenUiConfiguration and posts its categories to the view
 * model's badgeCategoryLiveData.
 */
package app.badges;

import com.ralrorix.core.domain.model.badges.BadgesScreenUiConfiguration;

import io.reactivex.functions.Consumer;

public final class BadgesUiConfigConsumer implements Consumer {
    public final BadgesViewModel viewModel;

    public BadgesUiConfigConsumer(BadgesViewModel badgesViewModel) {
        this.viewModel = badgesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BadgesScreenUiConfiguration configuration = (BadgesScreenUiConfiguration) obj;
        // postValue lets this run on a background thread; the main thread receives the list later.
        viewModel.badgeCategoryLiveData.postValue(configuration.getCategories());
    }
}
