/*
 * Once the user is known, builds a create-order request from the captured products, shipping
 * details, notes, discount and coupon code, and sends it to the CDS service.
 */
package app.data;

import app.auth.listener.CdsApi;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.orderid.GenerateOrderIdRequestModel;
import com.ralrorix.core.domain.model.orderid.ProductsOrderIdRequestModel;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.core.domain.model.payments.PurchaseItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class OrderIdRequestMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final List products;
    public final ShippingDetails shippingDetails;
    public final String notes;
    public final Float discount;
    public final String couponCode;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_requestOrderId = this.repository;
        List products = this.products;
        ShippingDetails shippingDetails = this.shippingDetails;
        String notes = this.notes;
        Float discount = this.discount;
        String couponCode = this.couponCode;
        User user = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_requestOrderId, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(products, "$products");
        // Only the repository, products and user are null-checked. Shipping details, notes,
        // discount and coupon code pass on as given, including null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        CdsApi cdsApi = this_requestOrderId.cdsService;
        // products is a collection, so the list is presized to its size. The value 10 is used only
        // for iterables that are not collections.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            // Each product gets its own request model carrying the same user and coupon code.
            // Example: two products give two models with one coupon.
            arrayList.add(new ProductsOrderIdRequestModel((PurchaseItemModel) it.next(), user, couponCode));
        }
        // The product models keep the order of the products list. The returned call is whatever
        // createOrder gives back, so its errors pass straight through.
        return cdsApi.createOrder(new GenerateOrderIdRequestModel(arrayList, shippingDetails, notes, discount));
    }

    public OrderIdRequestMapper(DataRepositoryImpl dataRepositoryImpl, List list, ShippingDetails shippingDetails, String str, Float discount, String str2) {
        this.repository = dataRepositoryImpl;
        this.products = list;
        this.shippingDetails = shippingDetails;
        this.notes = str;
        this.discount = discount;
        this.couponCode = str2;
    }
}
