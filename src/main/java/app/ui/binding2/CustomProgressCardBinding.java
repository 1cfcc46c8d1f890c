/*
 * Wraps a MaterialCardView from layout_asset_download_consent and exposes its action button and
 * progress bar. The inflate overloads create the view tree and pass its root to bind. bind must
 * find five children by id before it calls the constructor, which keeps two of them in final
 * fields. The holder keeps no other state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CustomProgressCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * The positional call in bind puts the progress_view lookup into orMessageBlock, which becomes
     * progressView. actionButton keeps its own name.
     */
    public CustomProgressCardBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout bannerContent,
            @NonNull MaterialTextView description,
            @NonNull CustomProgressBar orMessageBlock,
            @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.progressView = orMessageBlock;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Holds the AppCompatButton found under action_button, the first id bind checks.
     */
    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Holds the CustomProgressBar found under progress_view; its type comes from the app's own UI
     * package.
     */
    @NonNull
    public final CustomProgressBar progressView;
  @NonNull
  public static CustomProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so a given parent only lends layout parameters,
    // and the optional addView follows. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_asset_download_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Five ids are checked: action_button, banner_content, description, progress_view, then
    // status_icon. All five must be present for a holder to be returned.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.banner_content;
      ConstraintLayout bannerContent = rootView.findViewById(id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The generic findViewById result is assigned to CustomProgressBar, so any other view class
      // under progress_view throws ClassCastException here instead of taking the null branch.
      CustomProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast needs the root itself to be a MaterialCardView; a ConstraintLayout root would
      // fail here after every lookup had succeeded.
      return new CustomProgressCardBinding((MaterialCardView) rootView, actionButton, bannerContent,
          description, progressView, statusIcon);
    }
    // For a missing status_icon, id still equals R.id.status_icon, and the message names that
    // entry as package:id/status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
