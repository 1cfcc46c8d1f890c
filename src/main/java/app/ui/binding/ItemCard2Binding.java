/*
 * Binds an item card: a MaterialCardView root with an action button, title, code, price, duration,
 * rating and description texts, and an icon. inflate builds the layout, and bind looks the eight
 * child views up in a fixed order and passes them to the public constructor, which stores each as
 * a public final field. Because the constructor is public, an instance can also be built without
 * bind, skipping every lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Binding for an item card; every argument is stored, and root is the card itself.
 */
public final class ItemCard2Binding implements ViewBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final TextView codeText;
    public final MaterialTextView priceText;
    public final MaterialTextView durationText;
    public final MaterialTextView ratingText;
    public final MaterialTextView descriptionText;
    public final ImageView iconImage;
    /**
     * Returned by getRoot. When built by bind, it is the inflated tree's root cast to a card.
     */
    public final MaterialCardView root;

    /**
     * No lookup or validation happens here, so each view must already exist when this is called.
     */
    public ItemCard2Binding(MaterialCardView root, MaterialButton actionButton, MaterialTextView titleText, TextView codeText, MaterialTextView priceText, MaterialTextView durationText, MaterialTextView ratingText, MaterialTextView descriptionText, ImageView iconImage) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card root itself, which bind casts; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_card2, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // The first null lookup breaks out with id set to that view and skips the rest; success
    // returns from inside the block.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Only this view is looked up as a plain TextView, so any TextView subclass satisfies it.
      // The other texts must be MaterialTextView, or a ClassCastException follows.
      id = R.id.code_text;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      MaterialTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      MaterialTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      MaterialTextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // All eight views were found; the root must be a MaterialCardView for this cast.
      return new ItemCard2Binding((MaterialCardView) rootView, actionButton, titleText, codeText,
          priceText, durationText, ratingText, descriptionText, iconImage);
    }
    // For example, a layout without rating_text fails with id R.id.rating_text, and
    // description_text and icon_image are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
