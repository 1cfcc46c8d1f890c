/*
 * Binds the fragment_subscription layout: several buttons, a RecyclerView, an image view and an
 * included layout wrapped in its own CurrentPlanBinding. inflate creates the layout without
 * attaching it, adds it to a parent if asked, and then calls bind. bind walks a chain of nested
 * null checks, updating id before each lookup so that the error after the chain names the first
 * missing view. Only when every lookup succeeds does it call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;

import androidx.viewbinding.ViewBinding;

/** Automatically generated binding for {@code fragment_subscription.xml}. */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton helpButton;

  @NonNull public final MaterialButton subscribeButton;

  @NonNull public final RecyclerView plansList;

  /**
   * playStoreButton is an AppCompatImageView rather than a button class, found under
   * subscription_play_store_button.
   */
  @NonNull public final AppCompatImageView playStoreButton;

  /**
   * includedCurrentPlan is a nested binding, not a view; it wraps the root of the layout included
   * under included_current_plan.
   */
  @NonNull public final CurrentPlanBinding includedCurrentPlan;

  @NonNull public final MaterialButton addToCartButton;

  /**
   * The addToCartButton, buttonsContainer and plansTitle arguments are required by bind, but they
   * are not kept in fields: the addToCartButton field is the pay button, the one button that the
   * support config binds and later shows.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton addToCartButton, @NonNull ConstraintLayout buttonsContainer,
      @NonNull MaterialButton helpButton, @NonNull CurrentPlanBinding planInclude,
      @NonNull MaterialButton payButton, @NonNull RecyclerView plansList,
      @NonNull MaterialTextView plansTitle, @NonNull AppCompatImageView playStoreButton) {
    this.root = root;
    this.helpButton = helpButton;
    // subscribeButton receives the view found under subscription_pay_button.
    this.subscribeButton = payButton;
    this.plansList = plansList;
    this.playStoreButton = playStoreButton;
    this.includedCurrentPlan = planInclude;
    this.addToCartButton = payButton;
  }

  /**
   * Overrides with the narrower ConstraintLayout return type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the caller must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the inflated root that bind casts;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the view being looked up so the error can name the missing one.
    int id = R.id.add_to_cart_btn;
    // Each nested if continues only on success; any null falls through every enclosing block to
    // the throw at the end.
    MaterialButton addToCartButton = rootView.findViewById(R.id.add_to_cart_btn);
    if (addToCartButton != null) {
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
      if (buttonsContainer != null) {
        id = R.id.help_button;
        MaterialButton helpButton = rootView.findViewById(R.id.help_button);
        if (helpButton != null) {
          id = R.id.included_current_plan;
          // The include is found as a plain View because its root class belongs to the included
          // layout.
          View planIncludeView = rootView.findViewById(R.id.included_current_plan);
          if (planIncludeView != null) {
            // CurrentPlanBinding.bind runs on the include's root before the remaining lookups, so
            // it is built even when a later view is missing.
            CurrentPlanBinding planInclude = CurrentPlanBinding.bind(planIncludeView);
            id = R.id.subscription_pay_button;
            MaterialButton payButton = rootView.findViewById(R.id.subscription_pay_button);
            if (payButton != null) {
              id = R.id.subscription_plans_rv;
              RecyclerView plansList = rootView.findViewById(R.id.subscription_plans_rv);
              if (plansList != null) {
                id = R.id.subscription_plans_title_tv;
                MaterialTextView plansTitle = rootView.findViewById(R.id.subscription_plans_title_tv);
                if (plansTitle != null) {
                  id = R.id.subscription_play_store_button;
                  AppCompatImageView playStoreButton =
                      rootView.findViewById(R.id.subscription_play_store_button);
                  if (playStoreButton != null) {
                    // The cast assumes fragment_subscription has a ConstraintLayout at its root.
                    return new FragmentSubscriptionBinding((ConstraintLayout) rootView,
                        addToCartButton, buttonsContainer, helpButton, planInclude, payButton,
                        plansList, plansTitle, playStoreButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed check ends up here; for example, if help_button is absent, id was last set to
    // R.id.help_button, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
