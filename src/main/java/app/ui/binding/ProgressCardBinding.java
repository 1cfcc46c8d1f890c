/*
 * Maps the progress_card layout, rooted at a ConstraintLayout, to two Lottie animations, a card,
 * an icon, a CustomProgressBar, a RecyclerView and title and subtitle texts. inflate builds the
 * tree, and bind looks up ten ids in sequence, throwing a NullPointerException that names the
 * first missing one. Constructor parameter names do not follow the ids, so which view lands in
 * which field is decided purely by argument position.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView startAnimation;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView endAnimation;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * Assigned from the constructor's last parameter, named titleText, which bind fills with the
   * subtitle_text view.
   */
  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Assigned from the captionText parameter, which bind fills with the title_text view.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView listView;

  /**
   * cardContent and subCaptionText are required by bind but not stored; the rest are kept under
   * field names that differ from these parameter names.
   */
  public ProgressCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView lottieStart,
      @NonNull final MaterialCardView cardContainer,
      @NonNull final LottieAnimationView lottieEnd,
      @NonNull final MaterialTextView captionText,
      @NonNull final ConstraintLayout cardContent,
      @NonNull final AppCompatImageView imageState,
      @NonNull final CustomProgressBar progressBar,
      @NonNull final RecyclerView progressItemsList,
      @NonNull final MaterialTextView subCaptionText,
      @NonNull final MaterialTextView titleText) {
    this.rootView = rootView;
    this.startAnimation = lottieStart;
    this.cardView = cardContainer;
    this.endAnimation = lottieEnd;
    this.titleText = captionText;
    this.iconImage = imageState;
    this.progressBar = progressBar;
    this.listView = progressItemsList;
    this.subtitleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts; parent, if
    // non-null, only shapes layout parameters.
    View root = inflater.inflate(R.layout.progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.start_animation;
      LottieAnimationView startAnimation = rootView.findViewById(id);
      if (startAnimation == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.end_animation;
      LottieAnimationView endAnimation = rootView.findViewById(id);
      if (endAnimation == null) {
        break missingId;
      }

      // The title is a MaterialTextView, as are sub_caption_text and subtitle_text; only their ids
      // and argument positions separate them.
      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // CustomProgressBar is imported from the core ui package; this binding only finds it by id
      // and keeps it.
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sub_caption_text;
      MaterialTextView subCaptionText = rootView.findViewById(id);
      if (subCaptionText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      MaterialTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // By position, titleText goes to captionText and subtitleText goes to the last parameter. So
      // the field titleText holds title_text and the field subtitleText holds subtitle_text.
      // Swapping the last two arguments would still compile and put sub_caption_text into
      // subtitleText.
      return new ProgressCardBinding((ConstraintLayout) rootView, startAnimation, cardView,
          endAnimation, titleText, cardContent, iconImage, progressBar, listView, subCaptionText,
          subtitleText);
    }
    // id holds the lookup that failed, such as R.id.card_content when the animations, card and
    // title exist but the content container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
