/*
 * Inflates or binds the layout_tracing_character_item layout, a MaterialCardView root with one
 * text view and three image views. Both inflate overloads end in bind, which finds the children by
 * ID in the same order as the constructor's parameters, so firstImage, secondImage and thirdImage
 * become exampleIv, lockView and selectionIcon. The first ID not found ends the lookup with a
 * NullPointerException naming it.
 */
package app.ui.trace.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Card binding for a label and three images. Unlike its sibling bindings, every constructor
 * argument is kept as a field.
 */
public final class LayoutTracingCharacterItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView characterTv;

  @NonNull
  public final AppCompatImageView exampleIv;

  @NonNull
  public final AppCompatImageView lockView;

  @NonNull
  public final AppCompatImageView selectionIcon;

  /**
   * Callers must pass the label before the three images, in first, second, third order.
   */
  public LayoutTracingCharacterItemBinding(@NonNull MaterialCardView rootView,
                           @NonNull TextView label,
                           @NonNull AppCompatImageView firstImage,
                           @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage) {
    // The three images share one type, so swapping two image arguments still compiles but puts
    // views in the wrong fields. bind passes example_iv, lock_view and selection_icon in that
    // order.
    this.root = rootView;
    this.characterTv = label;
    this.exampleIv = firstImage;
    this.lockView = secondImage;
    this.selectionIcon = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static LayoutTracingCharacterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTracingCharacterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs.
    View root = inflater.inflate(R.layout.layout_tracing_character_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTracingCharacterItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.character_tv;
      TextView characterTv = rootView.findViewById(id);
      if (characterTv == null) {
        break missingId;
      }

      id = R.id.example_iv;
      // Only the IDs tell the three images apart. A view of another type carrying one of these IDs
      // throws ClassCastException at its assignment.
      AppCompatImageView exampleIv = rootView.findViewById(id);
      if (exampleIv == null) {
        break missingId;
      }

      id = R.id.lock_view;
      AppCompatImageView lockView = rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.selection_icon;
      AppCompatImageView selectionIcon = rootView.findViewById(id);
      if (selectionIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a MaterialCardView.
      return new LayoutTracingCharacterItemBinding((MaterialCardView) rootView, characterTv,
          exampleIv, lockView, selectionIcon);
    }
    // With character_tv and example_iv found and lock_view missing, the search stops and the
    // message ends with id/lock_view; selection_icon is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
