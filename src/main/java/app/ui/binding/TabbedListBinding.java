/*
 * View binding for the tabbed list layout. bind checks six children in order and throws with the
 * resource name of the first one missing. The background animation, tab layout, progress bar,
 * recycler view and exit icon become fields, while the text view is required but dropped.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TabbedListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LottieAnimationView backgroundImage;
    public final TabLayout tabLayout;
    public final CustomProgressBar badgesEarnedProgressHorizontal;
    public final RecyclerView badgesRewardsRecyclerView;
    public final AppCompatImageView exitBtn;

    /**
     * Arguments arrive in bind's lookup order; textView is accepted and not stored.
     */
    public TabbedListBinding(ConstraintLayout root, LottieAnimationView loadingView, TabLayout tabs, CustomProgressBar progress, RecyclerView recycler, AppCompatImageView imageView, MaterialTextView textView) {
        this.root = root;
        // backgroundImage takes loadingView, which bind fills from background_image.
        this.backgroundImage = loadingView;
        this.tabLayout = tabs;
        // badgesEarnedProgressHorizontal takes progress and badgesRewardsRecyclerView takes
        // recycler; bind fills them from the ids of matching names.
        this.badgesEarnedProgressHorizontal = progress;
        this.badgesRewardsRecyclerView = recycler;
        // exitBtn takes the imageView argument, which bind fills from exit_btn.
        this.exitBtn = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching comes later, and attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tabbed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.background_image;
      LottieAnimationView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The progress bar must be the app's CustomProgressBar; another widget type under this id
      // fails the implied cast.
      id = R.id.badges_earned_progress_horizontal;
      CustomProgressBar badgesEarnedProgressHorizontal = rootView.findViewById(id);
      if (badgesEarnedProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.badges_rewards_recycler_view;
      RecyclerView badgesRewardsRecyclerView = rootView.findViewById(id);
      if (badgesRewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      // text_view is the last lookup and must exist, though the binding keeps no reference to it.
      id = R.id.text_view;
      MaterialTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new TabbedListBinding((ConstraintLayout) rootView, backgroundImage, tabLayout,
          badgesEarnedProgressHorizontal, badgesRewardsRecyclerView, exitBtn, textView);
    }
    // id holds the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
