/*
 * Exposes the views of a transaction status screen from the view_payment_status layout, whose root
 * must be a FrameLayout. These include the status image, progress bar, caution text, transaction
 * list with headings and RecyclerView, total amount texts, and the ok, retry and support buttons.
 * Unlike most three-argument inflate methods here, this one performs its own id lookups instead of
 * calling bind. Both paths check the same twenty-two ids in the same order and end in the same
 * constructor, so any change to the required views has to be made in both. The root itself is also
 * stored as transactionStatusFrame, so that field and rootView refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import androidx.annotation.Nullable;

public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cautionText;

  @NonNull
  public final ProgressBar linearProgress;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ConstraintLayout recyclerViewHeader;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout statusContainer;

  /**
   * Holds the same FrameLayout as rootView. It is never looked up by id, so no layout change can
   * make it missing.
   */
  @NonNull
  public final FrameLayout transactionStatusFrame;

  @NonNull
  public final MaterialButton transactionStatusOkButton;

  @NonNull
  public final AppCompatTextView transactionTotalAmountText;

  @NonNull
  public final RecyclerView transactionStatusRecycler;

  @NonNull
  public final AppCompatTextView transactionStatusText;

  @NonNull
  public final AppCompatTextView transactionTotalAmountPriceText;

  /**
   * Filled from the statusIcon parameter, which both construction paths supply with the
   * status_image view.
   */
  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final MaterialButton supportButton;

  @NonNull
  public final ConstraintLayout transactionListContainer;

  @NonNull
  public final AppCompatTextView transactionListHeading;

  @NonNull
  public final AppCompatTextView transactionListSubHeading;

  /**
   * The barrier, divider, both Lottie animations, the item text and the price text are required
   * inputs that are not stored. The remaining arguments are kept, with statusIcon stored as
   * statusImage.
   */
  public PaymentStatusBinding(@NonNull final FrameLayout rootView,
      @NonNull final Barrier barrier,
      @NonNull final MaterialTextView cautionText,
      @NonNull final View divider,
      @NonNull final ProgressBar linearProgress,
      @NonNull final MaterialButton okButton,
      @NonNull final ConstraintLayout recyclerViewHeader,
      @NonNull final MaterialButton retryButton,
      @NonNull final ConstraintLayout statusContainer,
      @NonNull final AppCompatImageView statusIcon,
      @NonNull final LottieAnimationView statusStartAnimation,
      @NonNull final LottieAnimationView statusEndAnimation,
      @NonNull final MaterialButton supportButton,
      @NonNull final ConstraintLayout transactionListContainer,
      @NonNull final AppCompatTextView transactionListHeading,
      @NonNull final AppCompatTextView transactionListSubHeading,
      @NonNull final AppCompatTextView transactionStatusItemText,
      @NonNull final FrameLayout transactionStatusFrame,
      @NonNull final MaterialButton transactionStatusOkButton,
      @NonNull final AppCompatTextView transactionStatusPriceText,
      @NonNull final RecyclerView transactionStatusRecycler,
      @NonNull final AppCompatTextView transactionStatusText,
      @NonNull final AppCompatTextView transactionTotalAmountPriceText,
      @NonNull final AppCompatTextView transactionTotalAmountText) {
    this.rootView = rootView;
    this.cautionText = cautionText;
    this.linearProgress = linearProgress;
    this.okButton = okButton;
    this.recyclerViewHeader = recyclerViewHeader;
    this.retryButton = retryButton;
    this.statusContainer = statusContainer;
    this.statusImage = statusIcon;
    this.supportButton = supportButton;
    this.transactionListContainer = transactionListContainer;
    this.transactionListHeading = transactionListHeading;
    this.transactionListSubHeading = transactionListSubHeading;
    this.transactionStatusFrame = transactionStatusFrame;
    this.transactionStatusOkButton = transactionStatusOkButton;
    this.transactionTotalAmountText = transactionTotalAmountText;
    this.transactionStatusRecycler = transactionStatusRecycler;
    this.transactionStatusText = transactionStatusText;
    this.transactionTotalAmountPriceText = transactionTotalAmountPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts a null parent only when attachToParent is false; with true, addView is called on it
   * before any lookup.
   */
  @NonNull
  public static PaymentStatusBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's FrameLayout root rather than the
    // parent, which the casts below depend on.
    final View rootView = inflater.inflate(R.layout.view_payment_status, parent, false);
    // Attaching happens before the lookups, so if an id is missing the exception is thrown with
    // the view already added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Uses the same labelled-block pattern as bind: each null result breaks out with id naming
    // that view, and only a full pass reaches the return.
    int id;
    missingId: {
      // The Barrier is a constraint helper rather than a drawn view, yet its id is still required.
      id = R.id.barrier;
      final Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.caution_text;
      final MaterialTextView cautionText = rootView.findViewById(id);
      if (cautionText == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      final ProgressBar linearProgress = rootView.findViewById(id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      final MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      final ConstraintLayout recyclerViewHeader = rootView.findViewById(id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      final MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // status_container, recycler_view_header and transaction_list_container are all
      // ConstraintLayouts, told apart only by id. Their order in the constructor call must match
      // the parameter order, or the fields would be swapped without any compile error.
      id = R.id.status_container;
      final ConstraintLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_image;
      final AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // Two Lottie views are required at these ids; they are passed to the constructor as the
      // start and end status animations and then dropped.
      id = R.id.success_lottie_animation_bg;
      final LottieAnimationView statusStartAnimation = rootView.findViewById(id);
      if (statusStartAnimation == null) {
        break missingId;
      }

      id = R.id.success_lottie_animation_check;
      final LottieAnimationView statusEndAnimation = rootView.findViewById(id);
      if (statusEndAnimation == null) {
        break missingId;
      }

      id = R.id.support_btn;
      final MaterialButton supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.transaction_list_container;
      final ConstraintLayout transactionListContainer = rootView.findViewById(id);
      if (transactionListContainer == null) {
        break missingId;
      }

      id = R.id.transaction_list_heading;
      final AppCompatTextView transactionListHeading = rootView.findViewById(id);
      if (transactionListHeading == null) {
        break missingId;
      }

      id = R.id.transaction_list_sub_heading;
      final AppCompatTextView transactionListSubHeading = rootView.findViewById(id);
      if (transactionListSubHeading == null) {
        break missingId;
      }

      // transaction_status_item_tv is required by both paths but not stored; it is checked right
      // before the root is taken as the frame.
      id = R.id.transaction_status_item_tv;
      final AppCompatTextView transactionStatusItemText = rootView.findViewById(id);
      if (transactionStatusItemText == null) {
        break missingId;
      }

      // The frame is taken from the root itself with no lookup, so it cannot trigger the
      // missing-view path. A root that is not a FrameLayout throws ClassCastException here, after
      // the first sixteen ids have passed.
      final FrameLayout transactionStatusFrame = (FrameLayout) rootView;

      id = R.id.transaction_status_ok_btn;
      final MaterialButton transactionStatusOkButton = rootView.findViewById(id);
      if (transactionStatusOkButton == null) {
        break missingId;
      }

      id = R.id.transaction_status_price_tv;
      final AppCompatTextView transactionStatusPriceText = rootView.findViewById(id);
      if (transactionStatusPriceText == null) {
        break missingId;
      }

      // The transaction RecyclerView is only found and stored; this binding sets neither its
      // adapter nor its layout manager.
      id = R.id.transaction_status_rv;
      final RecyclerView transactionStatusRecycler = rootView.findViewById(id);
      if (transactionStatusRecycler == null) {
        break missingId;
      }

      id = R.id.transaction_status_text;
      final AppCompatTextView transactionStatusText = rootView.findViewById(id);
      if (transactionStatusText == null) {
        break missingId;
      }

      // Both total amount texts are AppCompatTextViews; like the containers, only their ids and
      // argument positions keep them apart.
      id = R.id.transaction_total_amount_price_tv;
      final AppCompatTextView transactionTotalAmountPriceText = rootView.findViewById(id);
      if (transactionTotalAmountPriceText == null) {
        break missingId;
      }

      id = R.id.transaction_total_amount_tv;
      final AppCompatTextView transactionTotalAmountText = rootView.findViewById(id);
      if (transactionTotalAmountText == null) {
        break missingId;
      }

      // The root is passed twice, once through a fresh cast and once as transactionStatusFrame, so
      // both arguments are the same object.
      return new PaymentStatusBinding((FrameLayout) rootView, barrier, cautionText,
          divider, linearProgress, okButton, recyclerViewHeader, retryButton, statusContainer,
          statusIcon, statusStartAnimation, statusEndAnimation, supportButton,
          transactionListContainer, transactionListHeading, transactionListSubHeading,
          transactionStatusItemText, transactionStatusFrame, transactionStatusOkButton,
          transactionStatusPriceText, transactionStatusRecycler, transactionStatusText,
          transactionTotalAmountPriceText, transactionTotalAmountText);
    }
    // id is the last value assigned before the break, for example R.id.retry_btn if every view up
    // to recycler_view_header was found but the retry button was not.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Delegates with a null parent and no attaching, so the null-parent restriction of the
   * three-argument form never applies here.
   */
  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Checks the same twenty-two ids in the same order as the three-argument inflate and reports the
   * first absent one. It is the only path for a view tree that was inflated elsewhere.
   */
  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.caution_text;
      MaterialTextView cautionText = rootView.findViewById(id);
      if (cautionText == null) {
        break missingId;
      }

      // divider is typed as View, so a view of any type with this id passes.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      ProgressBar linearProgress = rootView.findViewById(id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      ConstraintLayout recyclerViewHeader = rootView.findViewById(id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      // The local is named statusImage here but fills the statusIcon parameter, which the
      // constructor stores in the statusImage field.
      id = R.id.status_image;
      AppCompatImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.success_lottie_animation_bg;
      LottieAnimationView statusStartAnimation = rootView.findViewById(id);
      if (statusStartAnimation == null) {
        break missingId;
      }

      id = R.id.success_lottie_animation_check;
      LottieAnimationView statusEndAnimation = rootView.findViewById(id);
      if (statusEndAnimation == null) {
        break missingId;
      }

      // support_btn, ok_btn, retry_btn and transaction_status_ok_btn are four separate
      // MaterialButtons, each exposed through its own field.
      id = R.id.support_btn;
      MaterialButton supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.transaction_list_container;
      ConstraintLayout transactionListContainer = rootView.findViewById(id);
      if (transactionListContainer == null) {
        break missingId;
      }

      id = R.id.transaction_list_heading;
      AppCompatTextView transactionListHeading = rootView.findViewById(id);
      if (transactionListHeading == null) {
        break missingId;
      }

      id = R.id.transaction_list_sub_heading;
      AppCompatTextView transactionListSubHeading = rootView.findViewById(id);
      if (transactionListSubHeading == null) {
        break missingId;
      }

      id = R.id.transaction_status_item_tv;
      AppCompatTextView transactionStatusItemText = rootView.findViewById(id);
      if (transactionStatusItemText == null) {
        break missingId;
      }

      id = R.id.transaction_status_ok_btn;
      MaterialButton transactionStatusOkButton = rootView.findViewById(id);
      if (transactionStatusOkButton == null) {
        break missingId;
      }

      id = R.id.transaction_status_price_tv;
      AppCompatTextView transactionStatusPriceText = rootView.findViewById(id);
      if (transactionStatusPriceText == null) {
        break missingId;
      }

      id = R.id.transaction_status_rv;
      RecyclerView transactionStatusRecycler = rootView.findViewById(id);
      if (transactionStatusRecycler == null) {
        break missingId;
      }

      id = R.id.transaction_status_text;
      AppCompatTextView transactionStatusText = rootView.findViewById(id);
      if (transactionStatusText == null) {
        break missingId;
      }

      id = R.id.transaction_total_amount_price_tv;
      AppCompatTextView transactionTotalAmountPriceText = rootView.findViewById(id);
      if (transactionTotalAmountPriceText == null) {
        break missingId;
      }

      id = R.id.transaction_total_amount_tv;
      AppCompatTextView transactionTotalAmountText = rootView.findViewById(id);
      if (transactionTotalAmountText == null) {
        break missingId;
      }

      // The frame slot receives a second cast of rootView, so this path, like inflate, never looks
      // the frame up by id. Here both casts run only after all twenty-two lookups pass.
      return new PaymentStatusBinding((FrameLayout) rootView, barrier, cautionText, divider,
          linearProgress, okButton, recyclerViewHeader, retryButton, statusContainer, statusImage,
          statusStartAnimation, statusEndAnimation, supportButton, transactionListContainer,
          transactionListHeading, transactionListSubHeading, transactionStatusItemText,
          (FrameLayout) rootView, transactionStatusOkButton, transactionStatusPriceText,
          transactionStatusRecycler, transactionStatusText, transactionTotalAmountPriceText,
          transactionTotalAmountText);
    }
    // Resources.getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
