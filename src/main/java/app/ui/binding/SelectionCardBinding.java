package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a card with three selectable options and a confirm button. Each option is exposed as
 * its container layout.
 */
public final class SelectionCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout optionOne;

  @NonNull
  public final ConstraintLayout optionThree;

  @NonNull
  public final ConstraintLayout optionTwo;

  public SelectionCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ConstraintLayout optionOne,
      @NonNull final ConstraintLayout optionTwo,
      @NonNull final ConstraintLayout optionThree,
      @NonNull final RadioButton optionOneRadio,
      @NonNull final RadioButton optionTwoRadio,
      @NonNull final RadioButton optionThreeRadio,
      @NonNull final AppCompatTextView optionOneText,
      @NonNull final AppCompatTextView optionTwoText,
      @NonNull final AppCompatTextView optionThreeText,
      @NonNull final MaterialButton confirmButton,
      @NonNull final MaterialTextView titleText, @NonNull final View rootDivider) {
    // Only the option containers and the confirm button are stored. The radio buttons, option
    // texts, title and divider arguments are accepted but not kept, so state must be read through
    // the containers.
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
