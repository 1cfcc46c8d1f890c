/*
 * Inserts a single Shopify cart entry through shopifyProductCartDao and returns true. What happens
 * when an entry with the same key already exists is decided by the DAO's insert. Exceptions
 * propagate to the caller.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SaveShopifyCartTask implements Callable<Boolean> {
    public final ShopifyProductCartDetails $shopifyProductCartDetails;
    public final RoomDataRepository this$0;

    public SaveShopifyCartTask(RoomDataRepository this$0, ShopifyProductCartDetails shopifyProductCartDetails) {
        this.this$0 = this$0;
        this.$shopifyProductCartDetails = shopifyProductCartDetails;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        RoomDataRepository repository = this.this$0;
        ShopifyProductCartDetails $shopifyProductCartDetails = this.$shopifyProductCartDetails;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($shopifyProductCartDetails, "$shopifyProductCartDetails");
        repository.database.shopifyProductCartDao().insert($shopifyProductCartDetails);
        return true;
    }
}
