/*
 * Binds the modal_share_download layout, whose root is a MaterialCardView, to typed fields for two
 * image views, a lock image and a button. bind looks up five ids in a fixed order and passes the
 * views positionally to the constructor, which stores some of them under other names. The fields
 * ivImage and rightIcon end up holding the same view object, so code reaching the image through
 * either one acts on a single view. The inflate overloads only inflate and delegate to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardGridBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView leftIcon;

    /** The share/download preview (the image view), as DownloadShareModal names it. */
    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * The title view is accepted but not stored; the line image, image, lock and play button
     * are kept. ivLine and ivImage share a type, so their order matters.
     */
    public CardGridBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivLine,
            @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivLock,
            @NonNull MaterialButton btnPlay,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        // ivImage and rightIcon below are both set from this one argument.
        this.ivImage = ivImage;
        this.ivLock = ivLock;
        // The play button argument is kept under the general name button; bind fills it from
        // R.id.button.
        this.button = btnPlay;
        // leftIcon takes the argument called ivLine, which bind fills from R.id.left_icon.
        this.leftIcon = ivLine;
        this.rightIcon = ivImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens below when asked, and
    // it dereferences parent.
    View root = inflater.inflate(R.layout.modal_share_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // left_icon is tried first, so in a layout missing several of these ids the message names
      // left_icon before any later one.
      id = R.id.left_icon;
      AppCompatImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // tv_title must exist and be an AppCompatTextView. Because findViewById's result is cast on
      // assignment, a view of another type under this id throws ClassCastException rather than
      // falling through to the missing-view message.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: left_icon goes in as ivLine and becomes leftIcon,
      // iv_image fills both ivImage and rightIcon, and tv_title is the last argument.
      return new CardGridBinding((MaterialCardView) rootView, leftIcon, ivImage, ivLock, button,
          tvTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For a
    // missing iv_lock the message therefore ends in id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
