/*
 * Fills the profile form whenever the observed user changes. It saves the user's children on the
 * fragment, lists their names in the child spinner with a selection listener and selects the first
 * entry. It then copies the user's email and name into the form and, only when shipping is
 * enabled, each part of the saved address.
 */
package app.shop.ui;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment;

import app.ui.adapters.LevelSpinnerAdapter;
import app.ui.binding.AddressFormBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserObserver implements Observer {
    public final ShopProfileDetailsFragment fragment;

    public ProfileUserObserver(ShopProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int defaultSelection = ShopProfileDetailsFragment.defaultSelection;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The value must be a non-null User, since getChildren is called on it without a check.
        User user = (User) obj;
        ShopProfileDetailsFragment shopProfileDetailsFragment = this.fragment;
        // Stored before the spinner is built, because the adapter below reads the names from this
        // field.
        shopProfileDetailsFragment.children = user.getChildren();
        // Both blocks fetch the binding again and skip their work when it is null; the children
        // are still stored on the fragment.
        AddressFormBinding addressBinding = shopProfileDetailsFragment.getBinding();
        // Declared up front and left null when the user has no saved address.
        String zipcode = null;
        if (addressBinding != null) {
            AppCompatSpinner appCompatSpinner = addressBinding.childSpinner;
            Context requireContext = shopProfileDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            List<Child> children = shopProfileDetailsFragment.children;
            // Keeps the list order, so spinner position 0 is the first child returned by
            // getChildren.
            ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
            Iterator<Child> it = children.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().getName());
            }
            appCompatSpinner.setAdapter(new LevelSpinnerAdapter(requireContext, arrayList));
            // A new adapter and listener are installed on every user change, replacing the earlier
            // ones.
            addressBinding.childSpinner.setOnItemSelectedListener(new ShopProfileItemListener(shopProfileDetailsFragment, addressBinding));
            // Resets the selection to the first entry on each update, discarding any earlier
            // choice.
            addressBinding.childSpinner.setSelection(0);
        }
        AddressFormBinding addressBinding2 = shopProfileDetailsFragment.getBinding();
        if (addressBinding2 != null) {
            // Overwrites anything typed in these fields with the stored values on every emission.
            addressBinding2.emailEdit.setText(user.getEmail());
            addressBinding2.nameEdit.setText(user.getName());
            if (shopProfileDetailsFragment.shippingEnabled) {
                // Each field gets null when the user has no saved address, which leaves the field
                // empty.
                EditText editText = addressBinding2.address1Edit;
                ShippingDetails address = user.getAddress();
                editText.setText(address == null ? null : address.getAddress1());
                EditText editText2 = addressBinding2.address2Edit;
                ShippingDetails address2 = user.getAddress();
                editText2.setText(address2 == null ? null : address2.getAddress2());
                EditText editText3 = addressBinding2.cityEdit;
                ShippingDetails address3 = user.getAddress();
                editText3.setText(address3 == null ? null : address3.getCity());
                EditText editText4 = addressBinding2.stateEdit;
                ShippingDetails address4 = user.getAddress();
                editText4.setText(address4 == null ? null : address4.getState());
                EditText editText5 = addressBinding2.zipEdit;
                ShippingDetails address5 = user.getAddress();
                if (address5 != null) {
                    zipcode = address5.getZipcode();
                }
                editText5.setText(zipcode);
            }
        }
    }
}
