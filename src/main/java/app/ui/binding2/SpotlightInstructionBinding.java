/*
 * Wraps view_overlay_spot_light_instruction, a FrameLayout root with a message text and next and
 * skip buttons. The message and skip views are each exposed under two names that always refer to
 * the same object. The one-argument inflate inflates without a parent and does its own lookups,
 * with the message id taken from another package's R class. The three-argument inflate calls bind,
 * which uses the app's R for every id. Both paths then call the same constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class SpotlightInstructionBinding implements ViewBinding {
  /**
   * The FrameLayout root that getRoot returns as View.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as message; either name can be used.
   */
  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Same object as closeButton, assigned from the same constructor argument.
   */
  @NonNull
  public final MaterialButton skipButton;

  /** The message view under its layout id, as the tracing tutorial's hints read it. */
  @NonNull
  public final MaterialTextView message;

  /** The skip button, which closes the tutorial, under the name the tracing tutorial reads. */
  @NonNull
  public final MaterialButton closeButton;

  /**
   * Each of the two pairs is filled from one argument, so a listener set through skipButton is the
   * one seen through closeButton.
   */
  public SpotlightInstructionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView messageText, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.message = messageText;
    this.closeButton = skipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is never attached,
    // unlike the three-argument overload.
    View root = inflater.inflate(R.layout.view_overlay_spot_light_instruction, null, false);

    int id;
    missingId: {
      // This id comes from another package's R class. The lookup succeeds only if that value
      // equals the id the message view carries in this layout; bind uses the app's R.id.message
      // instead.
      id = com.razorpay.R.id.message;
      MaterialTextView messageText = root.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextButton = root.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      MaterialButton skipButton = root.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another root type throws ClassCastException.
      return new SpotlightInstructionBinding((FrameLayout) root, messageText, nextButton,
          skipButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static SpotlightInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_overlay_spot_light_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightInstructionBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // Uses the app's own R class for the message id, unlike the one-argument inflate.
      id = R.id.message;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      MaterialButton skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      return new SpotlightInstructionBinding((FrameLayout) rootView, messageText, nextButton,
          skipButton);
    }
    // If only skip_btn is missing, the message ends in package:id/skip_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
