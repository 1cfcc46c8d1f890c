/*
 * Gives typed access to the referral detail screen: a toolbar, a close button, a header image, two
 * titled RecyclerViews, and a refer button. inflate builds the tree from activity_referral_detail
 * and passes the root to bind. bind resolves the eight children in order and returns a complete
 * instance, or throws naming the first missing ID. Each list's adapter and the button's click
 * handling are left to whoever holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_referral_detail.xml}.
 */
public final class ActivityReferralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView uspTitle;

  @NonNull
  public final RecyclerView uspList;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final Button referBtn;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private ActivityReferralDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView closeBtn, @NonNull ImageView headerImage, @NonNull TextView uspTitle,
      @NonNull RecyclerView uspList, @NonNull TextView stepsTitle, @NonNull RecyclerView stepsList,
      @NonNull Button referBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.closeBtn = closeBtn;
    this.headerImage = headerImage;
    this.uspTitle = uspTitle;
    this.uspList = uspList;
    this.stepsTitle = stepsTitle;
    this.stepsList = stepsList;
    this.referBtn = referBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters, since attachToRoot is false. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_referral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDetailBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // Searches the root and all descendants for toolbar. This must be an androidx.appcompat
      // Toolbar, or the assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.usp_title;
      TextView uspTitle = rootView.findViewById(id);
      if (uspTitle == null) {
        break missingId;
      }

      // Each list is looked up after its title. If a title and its list are both missing, only the
      // title is reported.
      id = R.id.usp_list;
      RecyclerView uspList = rootView.findViewById(id);
      if (uspList == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = rootView.findViewById(id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.steps_list;
      RecyclerView stepsList = rootView.findViewById(id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.refer_btn;
      // The view under refer_btn must be a Button or a subclass. An ImageView under this ID would
      // throw ClassCastException rather than the missing-view message.
      Button referBtn = rootView.findViewById(id);
      if (referBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all eight lookups
      // succeeded.
      return new ActivityReferralDetailBinding((ConstraintLayout) rootView, toolbar, closeBtn,
          headerImage, uspTitle, uspList, stepsTitle, stepsList, referBtn);
    }
    // id holds the first missing ID. For example, if steps_list is absent, the message names
    // steps_list and refer_btn is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
