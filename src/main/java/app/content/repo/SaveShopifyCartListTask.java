/*
 * Stores a whole list of Shopify cart entries through shopifyProductCartDao.insertAll and returns
 * true. The list is checked to be non-null, but it may be empty, in which case nothing is written.
 * Together with ClearProductCartTask and SaveShopifyCartTask, it shares this one cart table.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveShopifyCartListTask implements Callable<Boolean> {
    public final List<ShopifyProductCartDetails> $shopifyProductCartDetailsList;
    public final RoomDataRepository this$0;

    public SaveShopifyCartListTask(RoomDataRepository this$0, List<ShopifyProductCartDetails> list) {
        this.this$0 = this$0;
        this.$shopifyProductCartDetailsList = list;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        List<ShopifyProductCartDetails> $shopifyProductCartDetailsList = this.$shopifyProductCartDetailsList;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($shopifyProductCartDetailsList, "$shopifyProductCartDetailsList");
        repository.database.shopifyProductCartDao().insertAll($shopifyProductCartDetailsList);
        return true;
    }
}
