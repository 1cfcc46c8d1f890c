package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an item card; every argument is stored, and root is the card itself.
 */
public final class ItemCardBinding2 implements ViewBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final TextView codeText;
    public final MaterialTextView priceText;
    public final MaterialTextView durationText;
    public final MaterialTextView ratingText;
    public final MaterialTextView descriptionText;
    public final ImageView iconImage;
    public final MaterialCardView root;

    /**
     * No lookup or validation happens here, so each view must already exist when this is called.
     */
    public ItemCardBinding2(MaterialCardView root, MaterialButton actionButton, MaterialTextView titleText, TextView codeText, MaterialTextView priceText, MaterialTextView durationText, MaterialTextView ratingText, MaterialTextView descriptionText, ImageView iconImage) {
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
}
