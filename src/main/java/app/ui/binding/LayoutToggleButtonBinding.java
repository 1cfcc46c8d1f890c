/*
 * Gives typed access to the five text entries of the toggle menu layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, which resolves each child by id and builds an
 * instance only once all five exist, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_toggle_button.xml}.
 */
public final class LayoutToggleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView tAndCMenu;

  @NonNull
  public final TextView privacyPolicyMenu;

  @NonNull
  public final TextView updatesMenu;

  @NonNull
  public final TextView contactMenu;

  private LayoutToggleButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUs,
      @NonNull TextView tAndCMenu, @NonNull TextView privacyPolicyMenu,
      @NonNull TextView updatesMenu, @NonNull TextView contactMenu) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.tAndCMenu = tAndCMenu;
    this.privacyPolicyMenu = privacyPolicyMenu;
    this.updatesMenu = updatesMenu;
    this.contactMenu = contactMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout parameters
    // while the flag alone decides attachment; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.layout_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleButtonBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id at the id
    // just tried; for example, a missing updates_menu leaves id at the updates_menu id when the
    // throw runs.
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.t_and_c_menu;
      TextView tAndCMenu = rootView.findViewById(id);
      if (tAndCMenu == null) {
        break missingId;
      }

      id = R.id.privacy_policy_menu;
      TextView privacyPolicyMenu = rootView.findViewById(id);
      if (privacyPolicyMenu == null) {
        break missingId;
      }

      id = R.id.updates_menu;
      TextView updatesMenu = rootView.findViewById(id);
      if (updatesMenu == null) {
        break missingId;
      }

      id = R.id.contact_menu;
      TextView contactMenu = rootView.findViewById(id);
      if (contactMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // children were found.
      return new LayoutToggleButtonBinding((LinearLayout) rootView, aboutUs, tAndCMenu,
          privacyPolicyMenu, updatesMenu, contactMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
