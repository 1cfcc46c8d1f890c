/*
 * Binds the fragment_missing_sound layout, a ConstraintLayout root, to typed fields for a
 * RecyclerView, a LinearLayoutCompat and two Lottie animation views. bind requires five ids:
 * canvas, options_Rv, question_linearLayout, ref_background_view and refImage, and passes them
 * positionally to the constructor. The constructor stores the linear layout twice, as
 * optionsContainer and container, and the refImage animation twice, as celebrationAnimation and
 * endAnimation. The canvas frame is required but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Keeps the item list, the animation container and two animation views. The previous container
 * frame is kept as container.
 */
public final class TwinAnimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from rvItems, which bind finds under R.id.options_Rv.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Same object as container; both are set from the rootAnimationContainer argument.
     */
    @NonNull
    public final LinearLayoutCompat optionsContainer;

    /**
     * Filled from lavCurrentAnimation, which bind takes from R.id.ref_background_view.
     */
    @NonNull
    public final LottieAnimationView successAnimation;

    /**
     * Same object as endAnimation; both come from lavNextAnimation, found under R.id.refImage.
     */
    @NonNull
    public final LottieAnimationView celebrationAnimation;

    /** The row of the question's letter chips (question_linearLayout), where options are dropped. */
    @NonNull
    public final LinearLayoutCompat container;

    /** The question's picture (refImage). */
    @NonNull
    public final LottieAnimationView endAnimation;

    /**
     * previousContainer is the canvas frame and is stored nowhere. The two Lottie arguments share
     * a type, so their order decides which view becomes successAnimation and which fills
     * celebrationAnimation and endAnimation.
     */
    public TwinAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout previousContainer,
            @NonNull RecyclerView rvItems,
            @NonNull LinearLayoutCompat rootAnimationContainer,
            @NonNull LottieAnimationView lavCurrentAnimation,
            @NonNull LottieAnimationView lavNextAnimation) {
        this.rootView = rootView;
        this.list = rvItems;
        this.optionsContainer = rootAnimationContainer;
        this.successAnimation = lavCurrentAnimation;
        this.celebrationAnimation = lavNextAnimation;
        // These two assignments repeat views already held above, so container and
        // optionsContainer, and endAnimation and celebrationAnimation, are interchangeable
        // references.
        this.container = rootAnimationContainer;
        this.endAnimation = lavNextAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static TwinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the addView below attaches on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_missing_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwinAnimationBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The local named container here is the canvas FrameLayout. It goes in as previousContainer
      // and does not become the container field.
      id = R.id.canvas;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.options_Rv;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The local optionsContainer is passed as rootAnimationContainer and ends up in both
      // optionsContainer and container.
      id = R.id.question_linearLayout;
      LinearLayoutCompat optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.ref_background_view;
      LottieAnimationView successAnimation = rootView.findViewById(id);
      if (successAnimation == null) {
        break missingId;
      }

      // The local celebrationAnimation is the refImage view; if only refImage is missing, id is
      // R.id.refImage at the break and the message names it.
      id = R.id.refImage;
      LottieAnimationView celebrationAnimation = rootView.findViewById(id);
      if (celebrationAnimation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the five views follow the constructor's
      // parameter order.
      return new TwinAnimationBinding((ConstraintLayout) rootView, container, list, optionsContainer,
          successAnimation, celebrationAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
