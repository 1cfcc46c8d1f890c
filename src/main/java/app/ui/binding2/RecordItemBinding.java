/*
 * Binds the record_item layout, whose root is a MaterialCardView, to typed fields for its title,
 * subtitle, image, close and buy buttons, sign-in text and points list. Views come from inflate,
 * which inflates the layout and can attach it to a parent, or from bind. bind looks up each
 * required view by ID and fails, naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class RecordItemBinding implements ViewBinding {
    public final AppCompatImageView mainImage;
    public final AppCompatImageView closeBtn;
    public final AppCompatTextView buyBtn;
    public final RecyclerView pointsRv;
    public final AppCompatTextView subtitleText;
    public final MaterialCardView rootView;
    public final MaterialTextView signinText;
    public final AppCompatTextView titleText;

    /**
     * The argument order here differs from the field order. bind passes the views as card, title,
     * main image, close button, points list, sign-in text, subtitle, buy button.
     */
    public RecordItemBinding(MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, MaterialTextView materialTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = materialCardView;
        this.titleText = appCompatTextView;
        this.mainImage = appCompatImageView;
        this.closeBtn = appCompatImageView2;
        this.pointsRv = recyclerView;
        this.signinText = materialTextView;
        this.subtitleText = appCompatTextView2;
        this.buyBtn = appCompatTextView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned view is the card itself
    // rather than the parent, and attaching is done by hand afterwards. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.main_image;
      AppCompatImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.points_rv;
      RecyclerView pointsRv = rootView.findViewById(id);
      if (pointsRv == null) {
        break missingId;
      }

      id = R.id.signin_text;
      MaterialTextView signinText = rootView.findViewById(id);
      if (signinText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      AppCompatTextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new RecordItemBinding((MaterialCardView) rootView, titleText, mainImage, closeBtn,
          pointsRv, signinText, subtitleText, buyBtn);
    }
    // id still holds the ID that failed the lookup, so the message names that view by its resource
    // name. For example, if only the buy button is absent, the message ends in package:id/buy_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
