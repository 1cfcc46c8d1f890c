/*
 * Describes a Navigation component action from shipping information to shipping confirmation that
 * carries a product details model and shipping details. The constructor checks both values and
 * stores them in a map keyed by argument name. getArguments turns that map into a Bundle for the
 * destination, and the getters, equals, hashCode and toString all read the same map. The action id
 * is a fixed generated resource constant.
 */
package app.checkout.shipping;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrorix.core.domain.model.ShopifyCartNavGraphModel;
import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails;
import com.ralrorix.zallenor.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionShippingInformationToShippingConfirmation implements androidx.navigation.NavDirections {

    /**
     * Keys are "productDetails" and "shippingDetails"; no method of this class writes to the map
     * after the constructor.
     */
    public final HashMap argumentMap = new HashMap();

    public ActionShippingInformationToShippingConfirmation(
            ShopifyCartNavGraphModel productDetails,
            ShopifyShippingDetails shippingDetails,
            ShippingNoExtras noExtras
            ) {
        // Each null check runs before its put, so a null argument throws IllegalArgumentException
        // and no instance is created.
        if (productDetails == null) {
            throw new IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
        }
        argumentMap.put("productDetails", productDetails);
        if (shippingDetails == null) {
            throw new IllegalArgumentException("Argument \"shippingDetails\" is marked as non-null but was passed a null value.");
        }
        argumentMap.put("shippingDetails", shippingDetails);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changes made to it do not reach the map.
        Bundle __result = new Bundle();
        if (argumentMap.containsKey("productDetails")) {
            ShopifyCartNavGraphModel productDetails = (ShopifyCartNavGraphModel) argumentMap.get("productDetails");
            // The test uses the declared class, not the runtime object. A Parcelable type is
            // stored with putParcelable and otherwise a Serializable one with putSerializable,
            // while a null value always goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(ShopifyCartNavGraphModel.class) || productDetails == null) {
                __result.putParcelable("productDetails", Parcelable.class.cast(productDetails));
            } else if (Serializable.class.isAssignableFrom(ShopifyCartNavGraphModel.class)) {
                __result.putSerializable("productDetails", Serializable.class.cast(productDetails));
            } else {
                // This is reached only when the type is neither Parcelable nor Serializable, and
                // then on every call.
                throw new UnsupportedOperationException(ShopifyCartNavGraphModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (argumentMap.containsKey("shippingDetails")) {
            ShopifyShippingDetails shippingDetails = (ShopifyShippingDetails) argumentMap.get("shippingDetails");
            if (Parcelable.class.isAssignableFrom(ShopifyShippingDetails.class) || shippingDetails == null) {
                __result.putParcelable("shippingDetails", Parcelable.class.cast(shippingDetails));
            } else if (Serializable.class.isAssignableFrom(ShopifyShippingDetails.class)) {
                __result.putSerializable("shippingDetails", Serializable.class.cast(shippingDetails));
            } else {
                throw new UnsupportedOperationException(ShopifyShippingDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The id is constant, so two instances can differ only in their argument values.
        return R.id.action_shipping_information_to_shipping_confirmation;
    }

    @SuppressWarnings("unchecked")
    public ShopifyCartNavGraphModel getProductDetails() {
        return (ShopifyCartNavGraphModel) argumentMap.get("productDetails");
    }

    @SuppressWarnings("unchecked")
    public ShopifyShippingDetails getShippingDetails() {
        return (ShopifyShippingDetails) argumentMap.get("shippingDetails");
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionShippingInformationToShippingConfirmation.class != object.getClass()) {
            return false;
        }
        ActionShippingInformationToShippingConfirmation that = (ActionShippingInformationToShippingConfirmation) object;
        // For each argument, key presence is compared first and then the value, null-safely; the
        // action id is left out because every instance of this class shares it.
        if (argumentMap.containsKey("productDetails") != that.argumentMap.containsKey("productDetails")) {
            return false;
        }
        if (getProductDetails() != null ? !getProductDetails().equals(that.getProductDetails()) : that.getProductDetails() != null) {
            return false;
        }
        if (argumentMap.containsKey("shippingDetails") != that.argumentMap.containsKey("shippingDetails")) {
            return false;
        }
        if (getShippingDetails() != null ? !getShippingDetails().equals(that.getShippingDetails()) : that.getShippingDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31 multiplier: with hashes 5 and 7 the steps give 36, then 1123, then 31
        // × 1123 plus the action id. Equal instances hash alike because equals compares the same
        // two values.
        result = 31 * result + (getProductDetails() != null ? getProductDetails().hashCode() : 0);
        result = 31 * result + (getShippingDetails() != null ? getShippingDetails().hashCode() : 0);
        result = 31 * result + R.id.action_shipping_information_to_shipping_confirmation;
        return result;
    }

    @Override
    public String toString() {
        // Values are read through the getters, so the output shows each stored object's own
        // toString.
        return "ActionShippingInformationToShippingConfirmation(actionId=" + R.id.action_shipping_information_to_shipping_confirmation + "){"
                + "productDetails=" + getProductDetails()
                + ", shippingDetails=" + getShippingDetails()
                + "}";
    }
}
