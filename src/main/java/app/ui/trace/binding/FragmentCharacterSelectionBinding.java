/*
 * Inflates or binds the fragment_character_selection layout: a MaterialCardView root holding a
 * close image, a second image, a recycler view and a title text. Both inflate overloads end in
 * bind, which finds the four children by ID in a fixed order and passes them to the public
 * constructor, whose parameter names differ from the fields they fill. The first missing ID ends
 * the lookup with a NullPointerException naming it.
 */
package app.ui.trace.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Card binding whose constructor takes a back ImageView, kept as closeBtn. Root, image,
 * recyclerView and label stay reachable.
 */
public final class FragmentCharacterSelectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView selectionCharactersRv;

  @NonNull
  public final TextView traceTypeTitle;

  @NonNull
  public final ImageView closeBtn;

  /**
   * back is required non-null and kept as closeBtn; keep the argument position when calling even
   * though the field has another name.
   */
  public FragmentCharacterSelectionBinding(@NonNull MaterialCardView rootView,
                          @NonNull ImageView back,
      @NonNull AppCompatImageView image, @NonNull RecyclerView recyclerView,
      @NonNull TextView label) {
    // recyclerView fills selectionCharactersRv and label fills traceTypeTitle. The assignment
    // order has no effect because each field is set independently.
    this.root = rootView;
    this.image = image;
    this.selectionCharactersRv = recyclerView;
    this.traceTypeTitle = label;
    this.closeBtn = back;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind checks it.
    View root = inflater.inflate(R.layout.fragment_character_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterSelectionBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.close_btn;
      // Typed as ImageView, so any ImageView with this ID binds. The image below must be an
      // AppCompatImageView or its assignment throws ClassCastException.
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selection_characters_rv;
      RecyclerView selectionCharactersRv = rootView.findViewById(id);
      if (selectionCharactersRv == null) {
        break missingId;
      }

      id = R.id.trace_type_title;
      TextView traceTypeTitle = rootView.findViewById(id);
      if (traceTypeTitle == null) {
        break missingId;
      }

      // closeBtn goes into the back slot, second after the root, matching the constructor's order.
      // The root cast requires a MaterialCardView.
      return new FragmentCharacterSelectionBinding((MaterialCardView) rootView, closeBtn, image,
          selectionCharactersRv, traceTypeTitle);
    }
    // With close_btn and image found but selection_characters_rv missing, id holds that ID and the
    // message ends with id/selection_characters_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
