/*
 * Gives typed references to the views of a card holding an animation, a title, an icon and a
 * progress bar under a MaterialCardView root. The inflate methods load lottie_card2 and pass the
 * root to bind, which looks up seven children in a fixed order and calls the constructor only when
 * all of them exist. Because the constructor is public, a caller can also build a binding directly
 * without those lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds typed references to the views of one card layout so callers avoid repeated lookups; every
 * field is final and set once in the constructor.
 */
public final class LottieCard2Binding implements ViewBinding {
    /**
     * container and wrapper share the RelativeLayout type and are separate constructor positions,
     * so only argument order keeps them apart.
     */
    public final RelativeLayout container;
    public final LottieAnimationView animation;
    public final MaterialTextView title;
    public final FrameLayout frame;
    public final RelativeLayout wrapper;
    public final MaterialCardView root;
    public final ImageView icon;
    /**
     * bind requires this view to exist, so a returned binding always has a progress bar even when
     * callers never show it.
     */
    public final ProgressBar progress;

    /**
     * Arguments are stored exactly as passed, with no null checks, so whoever builds this binding
     * must supply views that exist in the inflated card.
     */
    public LottieCard2Binding(MaterialCardView root, RelativeLayout container, LottieAnimationView animation, MaterialTextView title, FrameLayout frame, RelativeLayout wrapper, ImageView icon, ProgressBar progress) {
        this.root = root;
        this.container = container;
        this.animation = animation;
        this.title = title;
        this.frame = frame;
        this.wrapper = wrapper;
        this.icon = icon;
        this.progress = progress;
    }

    /**
     * The card view passed as root is what callers attach to a parent or hand to an adapter.
     */
    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static LottieCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied to the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.lottie_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCard2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup breaks here with id holding the id just tried; for example, if icon is
    // missing, the five lookups before it succeed and id is the icon id when the throw runs.
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is not looked up but is the view bind received, cast to MaterialCardView, which
      // throws ClassCastException for any other root type; container and wrapper must stay in
      // these two positions.
      return new LottieCard2Binding((MaterialCardView) rootView, container, animation, title, frame,
          wrapper, icon, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
