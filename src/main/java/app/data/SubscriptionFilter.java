/*
 * Filters a product list down to app subscriptions that have a positive duration, a positive list
 * price and a special-offer flag equal to the wanted value. It then keeps those whose subscribed
 * flag equals the wanted one or is unset, and sorts the result with
 * ProductDisplayPositionComparator.
 */
package app.data;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.core.domain.model.course.ProductDuration;
import com.ralrorix.core.domain.model.orderid.PurchaseItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionFilter implements io.reactivex.functions.Function {

    /**
     * The wanted special-offer state; a product with no flag counts as not a special offer.
     */
    public final boolean isSpecialOffer;
    /**
     * The wanted subscribed state; it must be non-null when apply runs, or the check throws.
     */
    public final Boolean isSubscribed;

    @Override
    public final Object apply(Object obj) {
        boolean wantSpecialOffer = this.isSpecialOffer;
        Boolean isSubscribed = this.isSubscribed;
        Iterable iterable = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSubscribed, "$isSubscribed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            ProductDuration duration;
            Product product = (Product) obj2;
            boolean matches = false;
            if (kotlin.jvm.internal.Intrinsics.areEqual(product.getType(), PurchaseItemType.APP_SUBSCRIPTION.getTypeId()) && (duration = product.getDuration()) != null) {
                Integer value = duration.getValue();
                // A missing duration value counts as zero, which then fails the positive check
                // below.
                int intValue = value == null ? 0 : value.intValue();
                if (intValue > 0 && product.getPrice().getList() > 0) {
                    Boolean specialOffer = product.getMetadata().isSpecialOffer;
                    // For example, a wanted value of false keeps products whose flag is false or
                    // null, while a wanted value of true keeps only those whose flag is true.
                    if ((specialOffer == null ? false : specialOffer.booleanValue()) == wantSpecialOffer) {
                        matches = true;
                    }
                }
            }
            if (matches) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Product product2 = (Product) next;
            boolean subscriptionMatches = true;
            // Products with no subscribed flag pass either way. With a wanted value of true, flags
            // of true and null pass and false is dropped.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(product2.getMetadata().isSubscribed, isSubscribed)) {
                if (product2.getMetadata().isSubscribed != null) {
                    subscriptionMatches = false;
                }
            }
            if (subscriptionMatches) {
                arrayList2.add(next);
            }
        }
        // Returns a new sorted list, and an empty input gives an empty list.
        return kotlin.collections.CollectionsKt.sortedWith(arrayList2, new ProductDisplayPositionComparator());
    }

    public SubscriptionFilter(boolean isSpecialOffer, Boolean isSubscribed) {
        this.isSpecialOffer = isSpecialOffer;
        this.isSubscribed = isSubscribed;
    }
}
