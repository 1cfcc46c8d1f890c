/*
 * Binds the item_popular_live_class layout, exposing its title, subtitle, level and action texts,
 * thumbnail, popular tag, tint view and card. There are two lookup paths: the three-argument
 * inflate finds the views itself, without calling bind, and bind does the same for an existing
 * view. Both check the same ten ids in the same order. The inflate path, however, takes the
 * action_text and title ids from a different R class than the app's. The one-argument inflate
 * delegates to the inline path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopularLiveClassBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MaterialTextView actionText;
    public final View tintView;
    public final MaterialCardView cardLayout;
    public final MaterialTextView levelText;
    public final AppCompatImageView popularTag;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView thumbnail;
    public final MaterialTextView titleText;
    /**
     * Storage is positional. tvAction becomes actionText, bgTintView becomes tintView, tvLevel
     * becomes levelText, tvSub becomes subtitleText, ivThumb becomes thumbnail and tvTitle becomes
     * titleText. actionTextCv and lineGap must still be passed third and seventh.
     */
    public PopularLiveClassBinding(FrameLayout rootView, MaterialTextView tvAction, CardView actionTextCv, View bgTintView, MaterialCardView cardLayout, MaterialTextView tvLevel, View lineGap, AppCompatImageView popularTag, MaterialTextView tvSub, AppCompatImageView ivThumb, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.actionText = tvAction;
        this.tintView = bgTintView;
        this.cardLayout = cardLayout;
        this.levelText = tvLevel;
        this.popularTag = popularTag;
        this.subtitleText = tvSub;
        this.thumbnail = ivThumb;
        this.titleText = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PopularLiveClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent only for layout params and not attached, so root is the
        // layout's own FrameLayout.
        View root = inflater.inflate(
                R.layout.item_popular_live_class,
                parent,
                false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException from addView.
            parent.addView(root);
        }
        int id;
        missingId: {
            // findViewById matches by integer value, so this lookup finds whichever view carries
            // the value of the other class's action_text constant.
            id = com.razorpay.R.id.action_text;
            MaterialTextView tvAction = root.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.action_text_cv;
            CardView actionTextCv = root.findViewById(id);
            if (actionTextCv == null) {
                break missingId;
            }

            id = R.id.bg_tint_view;
            View bgTintView = root.findViewById(id);
            if (bgTintView == null) {
                break missingId;
            }

            id = R.id.card_layout;
            MaterialCardView cardLayout = root.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.level_tv;
            MaterialTextView tvLevel = root.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.line_gap;
            View lineGap = root.findViewById(id);
            if (lineGap == null) {
                break missingId;
            }

            id = R.id.popular_tag;
            AppCompatImageView popularTag = root.findViewById(id);
            if (popularTag == null) {
                break missingId;
            }

            id = R.id.sub_title;
            MaterialTextView tvSub = root.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            AppCompatImageView ivThumb = root.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            // The title id here likewise comes from the other R class. bind uses the app's own
            // title constant.
            id = com.razorpay.R.id.title;
            MaterialTextView tvTitle = root.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout for this cast.
            return new PopularLiveClassBinding((FrameLayout) root, tvAction, actionTextCv,
                    bgTintView, cardLayout, tvLevel, lineGap, popularTag, tvSub, ivThumb, tvTitle);
        }
        // The message names the id held at the failing step, resolved through the app's resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  public static PopularLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so this overload also runs the inline lookup, not bind, and the root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularLiveClassBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // id holds the id of the lookup that broke out, giving the error path its name.
    missingId: {
      // This path uses the app's R class for action_text and title.
      id = R.id.action_text;
      MaterialTextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_text_cv;
      CardView actionTextCv = rootView.findViewById(id);
      if (actionTextCv == null) {
        break missingId;
      }

      id = R.id.bg_tint_view;
      View tintView = rootView.findViewById(id);
      if (tintView == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.level_tv;
      MaterialTextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.line_gap;
      View lineGap = rootView.findViewById(id);
      if (lineGap == null) {
        break missingId;
      }

      id = R.id.popular_tag;
      AppCompatImageView popularTag = rootView.findViewById(id);
      if (popularTag == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaterialTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here.
      return new PopularLiveClassBinding((FrameLayout) rootView, actionText, actionTextCv, tintView,
          cardLayout, levelText, lineGap, popularTag, subtitleText, thumbnail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
