/*
 * Maps the selection_card layout, rooted at a MaterialCardView, to three option rows and a confirm
 * button. bind requires twelve ids: the three option containers, then their radio buttons, then
 * their texts, then the confirm button, a title and a divider. It throws a NullPointerException
 * naming the first one absent. Only the option containers and the confirm button are kept as
 * fields; the radios, texts, title and divider must still exist but cannot be reached through this
 * binding.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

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

  /**
   * Eight of the twelve child arguments are accepted only to mirror bind's required ids; the
   * radios, texts, title and divider are not stored.
   */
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
  @NonNull
  public static SelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; a false one leaves attaching to
    // the caller.
    View root = inflater.inflate(R.layout.selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The three containers are all ConstraintLayouts, distinguished only by id and by their
      // position in the constructor call. Reordering the arguments would swap optionOne and
      // optionThree without a compile error.
      id = R.id.option_one;
      ConstraintLayout optionOne = rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.option_two;
      ConstraintLayout optionTwo = rootView.findViewById(id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_three;
      ConstraintLayout optionThree = rootView.findViewById(id);
      if (optionThree == null) {
        break missingId;
      }

      // Radios are checked after all containers, so a layout missing both option_three and
      // option_one_radio reports option_three.
      id = R.id.option_one_radio;
      RadioButton optionOneRadio = rootView.findViewById(id);
      if (optionOneRadio == null) {
        break missingId;
      }

      id = R.id.option_two_radio;
      RadioButton optionTwoRadio = rootView.findViewById(id);
      if (optionTwoRadio == null) {
        break missingId;
      }

      id = R.id.option_three_radio;
      RadioButton optionThreeRadio = rootView.findViewById(id);
      if (optionThreeRadio == null) {
        break missingId;
      }

      id = R.id.option_one_text;
      AppCompatTextView optionOneText = rootView.findViewById(id);
      if (optionOneText == null) {
        break missingId;
      }

      id = R.id.option_two_text;
      AppCompatTextView optionTwoText = rootView.findViewById(id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = R.id.option_three_text;
      AppCompatTextView optionThreeText = rootView.findViewById(id);
      if (optionThreeText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so a view of any type with this id satisfies the
      // check.
      id = R.id.root_divider;
      View rootDivider = rootView.findViewById(id);
      if (rootDivider == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all twelve lookups succeed; a different
      // root type throws ClassCastException here.
      return new SelectionCardBinding((MaterialCardView) rootView, optionOne, optionTwo, optionThree,
          optionOneRadio, optionTwoRadio, optionThreeRadio, optionOneText, optionTwoText,
          optionThreeText, confirmButton, titleText, rootDivider);
    }
    // Reached only by break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
