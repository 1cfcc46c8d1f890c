/*
 * Binds the journey_view_item layout, whose FrameLayout root must contain six views with fixed
 * ids. The three-argument inflate does its own nested lookups instead of calling bind. bind
 * repeats the same six lookups in the same order inside a labeled block. Both throw
 * NullPointerException naming the first missing id; otherwise they build an instance through the
 * constructor. The gl_h_75 guideline must be present but is not stored, so it is checked only for
 * existence.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class JourneyViewItemBinding implements ViewBinding {

   public final ImageView activityTagIv;

   public final RelativeLayout lockedView;

   public final AppCompatImageView lpActivityCompletionBadge;

   public final MaterialCardView thumbnailHolder;

   public final LottieAnimationView thumbnailImage;
   public final FrameLayout root;

   /**
    * imageVerticalGuide is accepted but assigned to no field, so callers cannot reach the
    * guideline through this binding.
    */
   public JourneyViewItemBinding(FrameLayout root, ImageView activityTagImage, Guideline imageVerticalGuide, RelativeLayout lockedView, AppCompatImageView completionBadge, MaterialCardView thumbnailHolder, LottieAnimationView thumbnailImage) {
      this.root = root;
      this.activityTagIv = activityTagImage;
      this.lockedView = lockedView;
      this.lpActivityCompletionBadge = completionBadge;
      this.thumbnailHolder = thumbnailHolder;
      this.thumbnailImage = thumbnailImage;
   }

   /**
    * Carries no nullability annotations and does the lookups itself rather than delegating to
    * bind, so any change to the required ids has to be made both here and in bind.
    */
   public static JourneyViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot false returns the item's own FrameLayout, which the cast below needs; a null
      // parent with attachToParent true throws NullPointerException at addView.
      View rootView = inflater.inflate(R.layout.journey_view_item, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id is reassigned before each lookup, so when any check fails the error below names that
      // view. For example, if locked_view is absent, the search stops there and thumbnail_holder
      // is never tried.
      int id = R.id.activity_tag_iv;
      ImageView activityTagIv = rootView.findViewById(id);
      if (activityTagIv != null) {
         id = R.id.gl_h_75;
         Guideline glH75 = rootView.findViewById(id);
         if (glH75 != null) {
            id = R.id.locked_view;
            RelativeLayout lockedView = rootView.findViewById(id);
            if (lockedView != null) {
               id = R.id.lp_activity_completion_badge;
               AppCompatImageView lpActivityCompletionBadge = rootView.findViewById(id);
               if (lpActivityCompletionBadge != null) {
                  id = R.id.thumbnail_holder;
                  MaterialCardView thumbnailHolder = rootView.findViewById(id);
                  if (thumbnailHolder != null) {
                     id = R.id.thumbnail_image;
                     LottieAnimationView thumbnailImage = rootView.findViewById(id);
                     if (thumbnailImage != null) {
                        // Casts the inflated root to FrameLayout, so a layout with another root
                        // type throws ClassCastException here.
                        return new JourneyViewItemBinding((FrameLayout)rootView, activityTagIv, glH75, lockedView, lpActivityCompletionBadge, thumbnailHolder, thumbnailImage);
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the nested null checks above failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return this.root;
   }
  @NonNull
  public static JourneyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent-derived layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyViewItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.activity_tag_iv;
      ImageView activityTagIv = rootView.findViewById(id);
      if (activityTagIv == null) {
        break missingId;
      }

      id = R.id.gl_h_75;
      Guideline imageVerticalGuide = rootView.findViewById(id);
      if (imageVerticalGuide == null) {
        break missingId;
      }

      id = R.id.locked_view;
      RelativeLayout lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.lp_activity_completion_badge;
      AppCompatImageView lpActivityCompletionBadge = rootView.findViewById(id);
      if (lpActivityCompletionBadge == null) {
        break missingId;
      }

      id = R.id.thumbnail_holder;
      MaterialCardView thumbnailHolder = rootView.findViewById(id);
      if (thumbnailHolder == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      LottieAnimationView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The guideline is passed along only because the constructor's signature requires it; the
      // constructor drops it.
      return new JourneyViewItemBinding((FrameLayout) rootView, activityTagIv, imageVerticalGuide,
          lockedView, lpActivityCompletionBadge, thumbnailHolder, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only thumbnail_image is missing, the first five views are found and the
    // message ends in id/thumbnail_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
