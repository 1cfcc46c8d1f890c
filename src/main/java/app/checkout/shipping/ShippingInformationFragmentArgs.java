/*
 * Rebuilds the shipping information screen's navigation arguments, a product details model and a
 * redirection string, from a Bundle. fromBundle checks both values and stores them in a name-keyed
 * map that the getters, equals, hashCode and toString read. Both arguments are required: a missing
 * key or a null value throws IllegalArgumentException.
 */
package app.checkout.shipping;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrorix.core.domain.model.ShopifyCartNavGraphModel;

import java.io.Serializable;
import java.util.HashMap;

public class ShippingInformationFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * An instance made with the implicit no-argument constructor starts with an empty map, so both
     * getters return null until something fills it.
     */
    public final HashMap argumentMap =  new HashMap();

    @SuppressWarnings("unchecked")
    public static ShippingInformationFragmentArgs fromBundle(Bundle bundle) {
        ShippingInformationFragmentArgs __result = new ShippingInformationFragmentArgs();
        // The class loader is set before any read so the Bundle can unparcel app types such as
        // ShopifyCartNavGraphModel.
        bundle.setClassLoader(ShippingInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productDetails")) {
            // This is checked against the declared class before reading, so an unsupported type
            // fails here whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(ShopifyCartNavGraphModel.class) && !Serializable.class.isAssignableFrom(ShopifyCartNavGraphModel.class)) {
                throw new UnsupportedOperationException(ShopifyCartNavGraphModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever was stored, so a value of another type fails here with
            // ClassCastException.
            ShopifyCartNavGraphModel productDetails = (ShopifyCartNavGraphModel) bundle.get("productDetails");
            if (productDetails == null) {
                throw new IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("productDetails", productDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"productDetails\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("redirection")) {
            String redirection;
            redirection = bundle.getString("redirection");
            // getString also returns null when the key holds a non-String value, so that case is
            // reported as a null argument.
            if (redirection == null) {
                throw new IllegalArgumentException("Argument \"redirection\" is marked as non-null but was passed a null value.");
            }
            __result.argumentMap.put("redirection", redirection);
        } else {
            throw new IllegalArgumentException("Required argument \"redirection\" is missing and does not have an android:defaultValue");
        }
        // On success both keys hold non-null values.
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ShopifyCartNavGraphModel getProductDetails() {
        return (ShopifyCartNavGraphModel) argumentMap.get("productDetails");
    }

    @SuppressWarnings("unchecked")
    public String getRedirection() {
        return (String) argumentMap.get("redirection");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShippingInformationFragmentArgs.class != object.getClass()) {
            return false;
        }
        ShippingInformationFragmentArgs that = (ShippingInformationFragmentArgs) object;
        // For each key, presence is compared first and then the value, null-safely, over the same
        // two values that hashCode uses.
        if (argumentMap.containsKey("productDetails") != that.argumentMap.containsKey("productDetails")) {
            return false;
        }
        if (getProductDetails() != null ? !getProductDetails().equals(that.getProductDetails()) : that.getProductDetails() != null) {
            return false;
        }
        if (argumentMap.containsKey("redirection") != that.argumentMap.containsKey("redirection")) {
            return false;
        }
        if (getRedirection() != null ? !getRedirection().equals(that.getRedirection()) : that.getRedirection() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same 31-multiplier scheme as the action class but adds no action id; with
        // hashes 5 and 7 the result is 31 × 36 + 7 = 1123.
        result = 31 * result + (getProductDetails() != null ? getProductDetails().hashCode() : 0);
        result = 31 * result + (getRedirection() != null ? getRedirection().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed prefix is ShopifyShippingInformationFragmentArgs, so that is the text that
        // appears in logs.
        return "ShopifyShippingInformationFragmentArgs{"
                + "productDetails=" + getProductDetails()
                + ", redirection=" + getRedirection()
                + "}";
    }
}
