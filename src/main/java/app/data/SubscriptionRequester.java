/*
 * Ignores its input and asks the repository's CDS service to create a subscription for the product
 * id captured at construction, returning that call's result as the next stream step. Every call
 * uses the same product id.
 */
package app.data;

import com.ralrorix.core.domain.model.orderid.GenerateRazorpaySubscriptionRequestModel;

public final class SubscriptionRequester implements io.reactivex.functions.Function {
    public final String productId;
    public final DataRepositoryImpl repository;

    public SubscriptionRequester(DataRepositoryImpl dataRepositoryImpl, String str) {
        this.repository = dataRepositoryImpl;
        this.productId = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        DataRepositoryImpl repository = this.repository;
        String productId = this.productId;
        return repository.cdsService.createSubscription(new GenerateRazorpaySubscriptionRequestModel(productId));
    }
}
