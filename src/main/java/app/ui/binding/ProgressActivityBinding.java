/*
 * Binds the activity_progress layout. It exposes an age-group spinner and its container, a back
 * button, three Lottie animation views for the top and bottom backgrounds and a character, a
 * header box, a journey list, a loader container, a linear progress indicator and a status text.
 * Unlike most bindings here, the one-argument inflate does its own lookup with no parent, while
 * the three-argument inflate calls bind. Both paths require the same eleven ids in the same order
 * and throw a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressActivityBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. Both lookup paths cast to this type.
     */
    public final ConstraintLayout rootView;

    public final AppCompatSpinner ageGroupSpinner;
    public final FrameLayout spinnerContainer;
    public final AppCompatImageView backButton;
    public final LottieAnimationView bottomBackground;
    public final LottieAnimationView topBackground;
    /**
     * Three separate LottieAnimationView fields share one type. bottomBackground, topBackground
     * and characterAnimation come from background_view_bottom, background_view_top and
     * character_view_lottie.
     */
    public final LottieAnimationView characterAnimation;
    public final ConstraintLayout headerBox;
    public final RecyclerView journeyList;
    public final FrameLayout loaderContainer;
    /**
     * progressBar holds the node_progress_bar indicator, and statusText holds status_text.
     */
    public final LinearProgressIndicator progressBar;
    public final MaterialTextView statusText;
    /**
     * Arguments go to fields by position. ageSpinner becomes ageGroupSpinner, ivBackButton becomes
     * backButton, the three lav arguments become bottomBackground, topBackground and
     * characterAnimation, and layoutHeaderBox becomes headerBox. rvJourneyView becomes
     * journeyList, loaderView becomes loaderContainer, pbGradientNode becomes progressBar and
     * tvLoadingText becomes statusText. Passing the three Lottie views in another order compiles
     * but exchanges backgrounds and character.
     */
    public ProgressActivityBinding(ConstraintLayout rootView, AppCompatSpinner ageSpinner, FrameLayout spinnerContainer, AppCompatImageView ivBackButton, LottieAnimationView lavBackgroundBottom, LottieAnimationView lavBackgroundTop, LottieAnimationView lavCharacterAnimation, ConstraintLayout layoutHeaderBox, RecyclerView rvJourneyView, FrameLayout loaderView, LinearProgressIndicator pbGradientNode, MaterialTextView tvLoadingText) {
        this.rootView = rootView;
        this.ageGroupSpinner = ageSpinner;
        this.spinnerContainer = spinnerContainer;
        this.backButton = ivBackButton;
        this.bottomBackground = lavBackgroundBottom;
        this.topBackground = lavBackgroundTop;
        this.characterAnimation = lavCharacterAnimation;
        this.headerBox = layoutHeaderBox;
        this.journeyList = rvJourneyView;
        this.loaderContainer = loaderView;
        this.progressBar = pbGradientNode;
        this.statusText = tvLoadingText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root gets no layout params from a
     * parent. Callers that need them must use the three-argument overload.
     */
    public static ProgressActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(
                R.layout.activity_progress, null, false);
        // This inline lookup matches bind step for step. Any change to the required ids or their
        // order has to be made in both places.
        int id;
        missingId: {
            id = R.id.age_group_spinner;
            AppCompatSpinner ageSpinner = rootView.findViewById(id);
            if (ageSpinner == null) {
                break missingId;
            }

            id = R.id.age_group_spinner_container;
            FrameLayout spinnerContainer = rootView.findViewById(id);
            if (spinnerContainer == null) {
                break missingId;
            }

            id = R.id.back_btn;
            AppCompatImageView ivBackButton = rootView.findViewById(id);
            if (ivBackButton == null) {
                break missingId;
            }

            id = R.id.background_view_bottom;
            LottieAnimationView lavBackgroundBottom = rootView.findViewById(id);
            if (lavBackgroundBottom == null) {
                break missingId;
            }

            id = R.id.background_view_top;
            LottieAnimationView lavBackgroundTop = rootView.findViewById(id);
            if (lavBackgroundTop == null) {
                break missingId;
            }

            id = R.id.character_view_lottie;
            LottieAnimationView lavCharacterAnimation = rootView.findViewById(id);
            if (lavCharacterAnimation == null) {
                break missingId;
            }

            id = R.id.header_box;
            ConstraintLayout layoutHeaderBox = rootView.findViewById(id);
            if (layoutHeaderBox == null) {
                break missingId;
            }

            id = R.id.journey_view_rv;
            RecyclerView rvJourneyView = rootView.findViewById(id);
            if (rvJourneyView == null) {
                break missingId;
            }

            id = R.id.loader_view;
            FrameLayout loaderView = rootView.findViewById(id);
            if (loaderView == null) {
                break missingId;
            }

            id = R.id.node_progress_bar;
            LinearProgressIndicator pbGradientNode = rootView.findViewById(id);
            if (pbGradientNode == null) {
                break missingId;
            }

            id = R.id.status_text;
            MaterialTextView tvLoadingText = rootView.findViewById(id);
            if (tvLoadingText == null) {
                break missingId;
            }

            // Requires the activity_progress root to be a ConstraintLayout, otherwise this cast
            // throws a ClassCastException.
            return new ProgressActivityBinding((ConstraintLayout) rootView, ageSpinner,
                    spinnerContainer, ivBackButton, lavBackgroundBottom, lavBackgroundTop,
                    lavCharacterAnimation, layoutHeaderBox, rvJourneyView, loaderView, pbGradientNode,
                    tvLoadingText);
        }
        // The message names the id held at the failing lookup, resolved through the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  public static ProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Inflating detached returns the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressActivityBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // id keeps the value of the lookup that broke out of the block, so the error path names it.
    missingId: {
      id = R.id.age_group_spinner;
      AppCompatSpinner ageGroupSpinner = rootView.findViewById(id);
      if (ageGroupSpinner == null) {
        break missingId;
      }

      id = R.id.age_group_spinner_container;
      FrameLayout spinnerContainer = rootView.findViewById(id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_view_bottom;
      LottieAnimationView bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.background_view_top;
      LottieAnimationView topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.character_view_lottie;
      LottieAnimationView characterAnimation = rootView.findViewById(id);
      if (characterAnimation == null) {
        break missingId;
      }

      id = R.id.header_box;
      ConstraintLayout headerBox = rootView.findViewById(id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.journey_view_rv;
      RecyclerView journeyList = rootView.findViewById(id);
      if (journeyList == null) {
        break missingId;
      }

      id = R.id.loader_view;
      FrameLayout loaderContainer = rootView.findViewById(id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.node_progress_bar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      MaterialTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The same ConstraintLayout cast as the inline path, with the same arguments in the same
      // order.
      return new ProgressActivityBinding((ConstraintLayout) rootView, ageGroupSpinner,
          spinnerContainer, backButton, bottomBackground, topBackground, characterAnimation,
          headerBox, journeyList, loaderContainer, progressBar, statusText);
    }
    // getResourceName gives the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
