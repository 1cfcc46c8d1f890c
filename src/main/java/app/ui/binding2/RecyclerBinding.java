/*
 * Wraps layout_badge_earned_dialog, a ConstraintLayout root with an icon, a MaterialButton, a
 * RecyclerView and a title text. Both inflate overloads create the tree and hand its root to bind.
 * bind requires all four ids before it calls the constructor. The constructor keeps the icon, the
 * button and the list in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The arguments arrive in bind's lookup order: icon_image, more_button, recycler_view, then
     * title_text.
     */
    public RecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull MaterialButton moreButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialButton moreButton;

    /**
     * The RecyclerView from recycler_view; its adapter and layout manager are set elsewhere, not
     * by this holder.
     */
    @NonNull
    public final RecyclerView recyclerView;
  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters; the optional addView
    // attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_badge_earned_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Four ids, checked in order; the first missing one is reported.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.more_button;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // title_text must be found, and must be a TextView or a subclass of it; a missing one makes
      // bind throw.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException after the
      // lookups.
      return new RecyclerBinding((ConstraintLayout) rootView, iconImage, moreButton, recyclerView,
          titleText);
    }
    // If only more_button is missing, the message ends in package:id/more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
