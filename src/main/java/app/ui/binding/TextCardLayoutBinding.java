/*
 * Exposes the title text of the layout_generic_referral_reward_usp layout, rooted at a
 * ConstraintLayout. bind requires both the title and a watermark image and throws a
 * NullPointerException naming the first one missing, but only the title is kept. inflate builds
 * the tree and defers to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TextCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * watermarkImage is received only because bind requires it, and it is not stored.
   */
  public TextCardLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatImageView watermarkImage) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only informs layout parameters; attaching is explicit in the next
    // step.
    View root = inflater.inflate(R.layout.layout_generic_referral_reward_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Removing the watermark from the layout makes every bind throw here, even though no field
      // uses it.
      id = R.id.watermark_image;
      AppCompatImageView watermarkImage = rootView.findViewById(id);
      if (watermarkImage == null) {
        break missingId;
      }

      return new TextCardLayoutBinding((ConstraintLayout) rootView, titleText, watermarkImage);
    }
    // id is R.id.watermark_image here only when the title was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
