/*
 * Navigation arguments for the shipping confirmation destination, stored in a HashMap under
 * "productDetails" and "shippingDetails". fromBundle requires both keys to be present with
 * non-null values, and requires each model class to be Parcelable or Serializable, throwing
 * otherwise. The getters therefore return null only on an instance made with the implicit
 * no-argument constructor. equals, hashCode and toString are all built on the two getters.
 */
package app.checkout.shipping;

public class ShopifyShippingConfirmationFragmentArgs implements androidx.navigation.NavArgs {
    public final java.util.HashMap arguments = new java.util.HashMap();

    public static app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs fromBundle(android.os.Bundle bundle) {
        app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs shopifyShippingConfirmationFragmentArgs = new app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own model classes when they
        // are read.
        bundle.setClassLoader(app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productDetails")) {
            // This check tests the declared class, not the stored value, so it gives the same
            // result on every call; when the key holds some other type, the cast that follows
            // throws ClassCastException.
            if (android.os.Parcelable.class.isAssignableFrom(com.ralrorix.core.domain.model.ShopifyCartNavGraphModel.class) || java.io.Serializable.class.isAssignableFrom(com.ralrorix.core.domain.model.ShopifyCartNavGraphModel.class)) {
                com.ralrorix.core.domain.model.ShopifyCartNavGraphModel shopifyCartNavGraphModel = (com.ralrorix.core.domain.model.ShopifyCartNavGraphModel) bundle.get("productDetails");
                if (shopifyCartNavGraphModel != null) {
                    shopifyShippingConfirmationFragmentArgs.arguments.put("productDetails", shopifyCartNavGraphModel);
                } else {
                    // A key that is present but mapped to null is rejected here, apart from a
                    // missing key, which is rejected at the end of the branch.
                    throw new java.lang.IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new java.lang.UnsupportedOperationException(com.ralrorix.core.domain.model.ShopifyCartNavGraphModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new java.lang.IllegalArgumentException("Required argument \"productDetails\" is missing and does not have an android:defaultValue");
        }
        // The shipping details go through the same three checks; since products are checked first,
        // a bundle missing both keys reports only productDetails.
        if (bundle.containsKey("shippingDetails")) {
            if (android.os.Parcelable.class.isAssignableFrom(com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails.class) || java.io.Serializable.class.isAssignableFrom(com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails.class)) {
                com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails shopifyShippingDetails = (com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails) bundle.get("shippingDetails");
                if (shopifyShippingDetails != null) {
                    shopifyShippingConfirmationFragmentArgs.arguments.put("shippingDetails", shopifyShippingDetails);
                } else {
                    throw new java.lang.IllegalArgumentException("Argument \"shippingDetails\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new java.lang.UnsupportedOperationException(com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new java.lang.IllegalArgumentException("Required argument \"shippingDetails\" is missing and does not have an android:defaultValue");
        }
        return shopifyShippingConfirmationFragmentArgs;
    }

    public com.ralrorix.core.domain.model.ShopifyCartNavGraphModel getProductDetails() {
        return (com.ralrorix.core.domain.model.ShopifyCartNavGraphModel) this.arguments.get("productDetails");
    }

    public com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails getShippingDetails() {
        return (com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails) this.arguments.get("shippingDetails");
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass is never equal.
        if (obj == null || app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs shopifyShippingConfirmationFragmentArgs = (app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs) obj;
        // Key presence is compared before the values, and two null values count as equal.
        if (this.arguments.containsKey("productDetails") != shopifyShippingConfirmationFragmentArgs.arguments.containsKey("productDetails")) {
            return false;
        }
        if (getProductDetails() != null) {
            if (!getProductDetails().equals(shopifyShippingConfirmationFragmentArgs.getProductDetails())) {
                return false;
            }
        } else if (shopifyShippingConfirmationFragmentArgs.getProductDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("shippingDetails") != shopifyShippingConfirmationFragmentArgs.arguments.containsKey("shippingDetails")) {
            return false;
        }
        if (getShippingDetails() == null ? shopifyShippingConfirmationFragmentArgs.getShippingDetails() == null : getShippingDetails().equals(shopifyShippingConfirmationFragmentArgs.getShippingDetails())) {
            return true;
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        // With a product hash of 5 and a shipping hash of 7, the result is (5 + 31) * 31 + 7 =
        // 1123; a null member adds 0, and overflow wraps as int arithmetic does.
        return((((getProductDetails() != null ? getProductDetails().hashCode() : 0) + 31) * 31) + (getShippingDetails() != null ? getShippingDetails().hashCode() : 0));
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Each model is printed through its own toString, and a missing one shows as "null".
        return("ShopifyShippingConfirmationFragmentArgs{" + "productDetails=" + getProductDetails() + ", shippingDetails=" + getShippingDetails() + "}");
    }
}
