/*
 * Empties the Shopify product cart table through the repository's Room database and returns true.
 * If deleteAll throws, the exception propagates instead.
 */
package app.content.repo;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ClearProductCartTask implements Callable<Boolean> {
    public final RoomDataRepository this$0;

    public ClearProductCartTask(RoomDataRepository this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        this.this$0.database.shopifyProductCartDao().deleteAll();
        return true;
    }
}
