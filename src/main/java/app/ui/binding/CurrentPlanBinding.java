/*
 * Holds typed references to the views of the current_plan layout, whose root is a
 * MaterialCardView. inflate creates the tree and delegates to bind. bind checks ten ids in a fixed
 * order, casting each result to its declared class, and either builds the binding or throws a
 * NullPointerException naming the first id not found. The root itself serves as the plan card, so
 * currentPlanContainer and rootView refer to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class CurrentPlanBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final MaterialCardView currentPlanContainer;

  @NonNull
  public final CircularProgressIndicator planProgressBar;

  @NonNull
  public final MaterialTextView daysLeftText;

  @NonNull
  public final MaterialTextView subscriptionExpiryDateConstantTv;

  @NonNull
  public final MaterialTextView expiryText;

  @NonNull
  public final MaterialTextView planNameText;

  /**
   * Several fields are named differently from the ids that fill them: subscriptionDaysLeftTv
   * becomes daysLeftText, subscriptionExpiryTv becomes expiryText and subscriptionPlanTv becomes
   * planNameText. Most parameters share the MaterialTextView type, so the call in bind must keep
   * this exact order. A swapped pair would still compile but would put views in the wrong fields.
   */
  public CurrentPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView cancelBtn, @NonNull MaterialCardView planCard,
      @NonNull CircularProgressIndicator planProgressBar, @NonNull MaterialTextView currentPlanTitle,
      @NonNull MaterialTextView subscriptionDaysLeftConstantTv,
      @NonNull ConstraintLayout subscriptionDaysLeftContainer,
      @NonNull MaterialTextView subscriptionDaysLeftTv,
      @NonNull MaterialTextView subscriptionExpiryDateConstantTv,
      @NonNull MaterialTextView subscriptionExpiryTv, @NonNull MaterialTextView subscriptionPlanTv,
      @NonNull ConstraintLayout userSubsContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.currentPlanContainer = planCard;
    this.planProgressBar = planProgressBar;
    this.daysLeftText = subscriptionDaysLeftTv;
    this.subscriptionExpiryDateConstantTv = subscriptionExpiryDateConstantTv;
    this.expiryText = subscriptionExpiryTv;
    this.planNameText = subscriptionPlanTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentPlanBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each failed lookup breaks out with id set to the identifier just
    // tried, which skips the return and falls through to the throw below.
    missingId: {
      // findViewById searches the root and its descendants. Its generic result is cast to the
      // variable's type, so an id attached to a different widget class raises ClassCastException
      // instead of yielding null.
      id = R.id.cancel_btn;
      MaterialTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // There is no lookup for the plan card because it is the root itself, so this step cannot
      // fail on a missing id. A root of any other class raises ClassCastException here, before the
      // remaining ids are checked.
      MaterialCardView planCard = (MaterialCardView) rootView;

      id = R.id.current_plan_progress_bar;
      CircularProgressIndicator planProgressBar = rootView.findViewById(id);
      if (planProgressBar == null) {
        break missingId;
      }

      id = R.id.current_plan_title;
      MaterialTextView currentPlanTitle = rootView.findViewById(id);
      if (currentPlanTitle == null) {
        break missingId;
      }

      id = R.id.subscription_days_left_constant_tv;
      MaterialTextView subscriptionDaysLeftConstantTv = rootView.findViewById(id);
      if (subscriptionDaysLeftConstantTv == null) {
        break missingId;
      }

      id = R.id.subscription_days_left_container;
      ConstraintLayout subscriptionDaysLeftContainer = rootView.findViewById(id);
      if (subscriptionDaysLeftContainer == null) {
        break missingId;
      }

      id = R.id.subscription_days_left_tv;
      MaterialTextView subscriptionDaysLeftTv = rootView.findViewById(id);
      if (subscriptionDaysLeftTv == null) {
        break missingId;
      }

      id = R.id.subscription_expiry_date_constant_tv;
      MaterialTextView subscriptionExpiryDateConstantTv = rootView.findViewById(id);
      if (subscriptionExpiryDateConstantTv == null) {
        break missingId;
      }

      id = R.id.subscription_expiry_tv;
      MaterialTextView subscriptionExpiryTv = rootView.findViewById(id);
      if (subscriptionExpiryTv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_tv;
      MaterialTextView subscriptionPlanTv = rootView.findViewById(id);
      if (subscriptionPlanTv == null) {
        break missingId;
      }

      id = R.id.user_subs_container;
      ConstraintLayout userSubsContainer = rootView.findViewById(id);
      if (userSubsContainer == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The root cast repeats the one done
      // for planCard, so it cannot fail at this point.
      return new CurrentPlanBinding((MaterialCardView) rootView, cancelBtn, planCard,
          planProgressBar, currentPlanTitle, subscriptionDaysLeftConstantTv,
          subscriptionDaysLeftContainer, subscriptionDaysLeftTv, subscriptionExpiryDateConstantTv,
          subscriptionExpiryTv, subscriptionPlanTv, userSubsContainer);
    }
    // For example, if subscription_days_left_tv is absent, the block exits with that id, and the
    // message ends with the full resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static CurrentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the three-argument overload
    // never touches the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's MaterialCardView root, which
    // bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.current_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
