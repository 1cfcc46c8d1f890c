/*
 * Sets the books message LiveData to the description of the first HomeItem whose id is "shop", or
 * to a default text.
 */
package app.home;

import com.ralrorix.core.domain.model.HomeItem;

import java.util.List;
import java.util.Objects;

public final class ShopDescriptionConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ShopDescriptionConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        Iterable items = (List) value;
        // First item with the id "shop"; falls back to a default text
        HomeItem shopItem = null;
        for (Object element : items) {
            // Objects.equals tolerates a null id, so such items are just skipped.
            if (Objects.equals(((HomeItem) element).getId(), "shop")) {
                shopItem = (HomeItem) element;
                break;
            }
        }
        String description;
        // Short-circuit: a missing item and a null description both give the default. For example,
        // [home, shop(description null)] yields "Checkout our shop".
        if (shopItem == null || (description = shopItem.getDescription()) == null) {
            description = "Checkout our shop";
        }
        this.viewModel.getBooksMsgLiveData().setValue(description);
    }
}
