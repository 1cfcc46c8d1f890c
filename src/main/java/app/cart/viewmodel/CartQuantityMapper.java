/*
 * Merges cart contents into a product collection. For each cart entry in the emitted list, it
 * finds the first product whose first variant id equals the entry's variant id and copies the
 * entry's quantity onto that product. The collection passed to the constructor is changed in place
 * and then published to the view model's products collection holder. A cart entry with no matching
 * product is skipped and leaves every product unchanged.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.ProductVariants;
import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;
import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class CartQuantityMapper implements Consumer {
    public final ProductsCollection collection;
    public final ProductCartViewModel viewModel;

    public CartQuantityMapper(ProductCartViewModel productCartViewModel, ProductsCollection productsCollection) {
        this.viewModel = productCartViewModel;
        this.collection = productsCollection;
    }

    @Override
    public final void accept(Object obj) {
        ProductsCollection collection = this.collection;
        Iterable cartProducts = (List) obj;
        // Copy each cart quantity onto the product whose first variant matches the cart entry.
        for (ShopifyProductCartDetails details : (Iterable<ShopifyProductCartDetails>) cartProducts) {
            // The product list is read again for each cart entry, so every entry runs its own
            // linear scan. A null product list leaves product null, and that entry is skipped.
            Iterable products = collection.getProducts();
            ShopProduct product = null;
            if (products != null) {
                for (Object item : products) {
                    ShopProduct candidate = (ShopProduct) item;
                    List<ProductVariants> variants = candidate.getVariants();
                    ProductVariants firstVariant;
                    String id;
                    // Only the first variant is compared; an empty variant list is treated like
                    // a missing one.
                    if (variants != null && !variants.isEmpty() && (firstVariant = variants.get(0)) != null) {
                        id = firstVariant.getId();
                    } else {
                        id = null;
                    }
                    // Objects.equals counts two nulls as equal. A product with no usable first
                    // variant therefore matches a cart entry whose variant id is null. The scan
                    // stops at the first match.
                    if (Objects.equals(id, details.getProductVariantId())) {
                        product = candidate;
                        break;
                    }
                }
            }
            if (product == null) {
                continue;
            }
            product.setTotalQuantity(details.getQuantity());
        }
        // The collection is published even when nothing matched; for example, an empty cart list
        // still sends out the unchanged collection.
        viewModel.getProductsCollection().setValue(collection);
    }
}
