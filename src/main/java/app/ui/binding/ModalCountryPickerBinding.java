/*
 * Binds the country picker dialog layout: a ConstraintLayout root with a LinearLayout container, a
 * cancel image, a search field and a RecyclerView. Both inflate methods end in bind, which finds
 * the four children by id before constructing, so callers get either a complete binding or a
 * NullPointerException naming the first missing view. The private constructor leaves bind as the
 * only way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code modal_country_picker.xml}.
 */
public final class ModalCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final EditText countryCodeSearchEdittext;

  @NonNull
  public final RecyclerView countryCodesRv;

  private ModalCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView cancelBtn,
      @NonNull EditText countryCodeSearchEdittext, @NonNull RecyclerView countryCodesRv) {
    this.rootView = rootView;
    this.container = container;
    this.cancelBtn = cancelBtn;
    this.countryCodeSearchEdittext = countryCodeSearchEdittext;
    this.countryCodesRv = countryCodesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.modal_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCountryPickerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Failed lookups break here with id set to the id just tried; for example, if only
    // country_codes_rv is missing, the three lookups before it succeed and id is the
    // country_codes_rv id when the throw runs.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.country_code_search_edittext;
      EditText countryCodeSearchEdittext = rootView.findViewById(id);
      if (countryCodeSearchEdittext == null) {
        break missingId;
      }

      id = R.id.country_codes_rv;
      RecyclerView countryCodesRv = rootView.findViewById(id);
      if (countryCodesRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, after
      // all four children were found.
      return new ModalCountryPickerBinding((ConstraintLayout) rootView, container, cancelBtn,
          countryCodeSearchEdittext, countryCodesRv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
