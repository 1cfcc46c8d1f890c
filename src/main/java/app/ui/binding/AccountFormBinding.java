package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the eight input rows of a form, plus a spinner and a submit button. Each row has a
 * container, an edit text and its TextInputLayout. Only the first and second rows carry an icon.
 */
public final class AccountFormBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final LinearLayoutCompat eighthContainer;

  @NonNull public final TextInputEditText eighthInput;

  @NonNull public final TextInputLayout eighthInputLayout;

  @NonNull public final LinearLayoutCompat fifthContainer;

  @NonNull public final TextInputEditText fifthInput;

  @NonNull public final TextInputLayout fifthInputLayout;

  @NonNull public final LinearLayoutCompat firstContainer;

  @NonNull public final AppCompatImageView firstIcon;

  @NonNull public final TextInputEditText firstInput;

  @NonNull public final TextInputLayout firstInputLayout;

  @NonNull public final LinearLayoutCompat fourthContainer;

  @NonNull public final TextInputEditText fourthInput;

  @NonNull public final TextInputLayout fourthInputLayout;

  @NonNull public final LinearLayoutCompat secondContainer;

  @NonNull public final AppCompatImageView secondIcon;

  @NonNull public final TextInputEditText secondInput;

  @NonNull public final TextInputLayout secondInputLayout;

  @NonNull public final LinearLayoutCompat seventhContainer;

  @NonNull public final TextInputEditText seventhInput;

  @NonNull public final TextInputLayout seventhInputLayout;

  @NonNull public final LinearLayoutCompat sixthContainer;

  @NonNull public final TextInputEditText sixthInput;

  @NonNull public final TextInputLayout sixthInputLayout;

  @NonNull public final AppCompatSpinner spinner;

  @NonNull public final ConstraintLayout spinnerLayout;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final LinearLayoutCompat thirdContainer;

  @NonNull public final TextInputEditText thirdInput;

  @NonNull public final TextInputLayout thirdInputLayout;

  /**
   * The argument order is neither alphabetical nor by row. For example, sixthContainer comes right
   * after fourthInputLayout, but sixthInput and sixthInputLayout come last, around the spinner.
   * Callers must follow this exact order. Since many arguments share a type, a swap still compiles
   * and silently wires the wrong view.
   */
  public AccountFormBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat eighthContainer, @NonNull TextInputEditText eighthInput,
      @NonNull TextInputLayout eighthInputLayout, @NonNull LinearLayoutCompat fifthContainer,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout fifthInputLayout,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatImageView firstIcon,
      @NonNull LinearLayoutCompat firstContainer, @NonNull TextInputEditText firstInput,
      @NonNull TextInputLayout firstInputLayout, @NonNull LinearLayoutCompat fourthContainer,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fourthInputLayout,
      @NonNull LinearLayoutCompat sixthContainer, @NonNull LinearLayoutCompat seventhContainer,
      @NonNull TextInputEditText seventhInput, @NonNull TextInputLayout seventhInputLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatImageView secondIcon, @NonNull LinearLayoutCompat secondContainer,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout,
      @NonNull LinearLayoutCompat thirdContainer, @NonNull TextInputEditText thirdInput,
      @NonNull TextInputLayout thirdInputLayout, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout spinnerLayout, @NonNull TextInputEditText sixthInput,
      @NonNull AppCompatSpinner spinner, @NonNull TextInputLayout sixthInputLayout) {
    // The firstLabel, secondLabel and scrollView arguments are accepted but never stored, so this
    // binding gives no access to them.
    this.root = root;
    this.eighthContainer = eighthContainer;
    this.eighthInput = eighthInput;
    this.eighthInputLayout = eighthInputLayout;
    this.fifthContainer = fifthContainer;
    this.fifthInput = fifthInput;
    this.fifthInputLayout = fifthInputLayout;
    this.firstContainer = firstContainer;
    this.firstIcon = firstIcon;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.fourthContainer = fourthContainer;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
    this.secondContainer = secondContainer;
    this.secondIcon = secondIcon;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.seventhContainer = seventhContainer;
    this.seventhInput = seventhInput;
    this.seventhInputLayout = seventhInputLayout;
    this.sixthContainer = sixthContainer;
    this.sixthInput = sixthInput;
    this.sixthInputLayout = sixthInputLayout;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.submitButton = submitButton;
    this.thirdContainer = thirdContainer;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
