package app.ui.trace.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card binding with two buttons and a title. container and back are required by the constructor
 * but not stored, so they cannot be reached from this binding.
 */
public final class  CardButtonsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Positional order matters: container comes before titleText and back comes last, and both are
   * discarded.
   */
  public CardButtonsBinding(@NonNull MaterialCardView rootView,
                             @NonNull AppCompatButton firstButton,
                             @NonNull AppCompatButton secondButton,
                             @NonNull ConstraintLayout container,
                             @NonNull MaterialTextView titleText,
      @NonNull ImageView back) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
