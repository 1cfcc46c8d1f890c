/*
 * Binds layout_worksheet_carousel_item, a ConstraintLayout root holding one required image.
 * inflate passes the new root to bind, which looks up worksheet_carousel_iv. bind returns a
 * binding holding that view, or throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class BadgeImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Set through the constructor's bageImage parameter, which bind fills with the view under
     * worksheet_carousel_iv.
     */
    public final AppCompatImageView worksheetCarouselIv;

    public BadgeImageBinding(ConstraintLayout rootView, AppCompatImageView bageImage) {
        this.rootView = rootView;
        this.worksheetCarouselIv = bageImage;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static BadgeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is layout_worksheet_carousel_item, not a layout named after this class; its ids
    // are the ones bind expects.
    View root = inflater.inflate(R.layout.layout_worksheet_carousel_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeImageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.worksheet_carousel_iv;
      AppCompatImageView worksheetCarouselIv = rootView.findViewById(id);
      if (worksheetCarouselIv == null) {
        break missingId;
      }

      // Cast happens after the lookup, so a missing image is reported before a wrong root type.
      return new BadgeImageBinding((ConstraintLayout) rootView, worksheetCarouselIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
