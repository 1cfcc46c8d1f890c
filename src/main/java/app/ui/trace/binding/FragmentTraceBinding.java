/*
 * Binds the fragment_trace layout, a ConstraintLayout holding a DrawingView, six crayon images, an
 * erase image, previous and next character cards with their labels, a done text with its pointer
 * image, example and stroke-animation images, a hint image and a candidates text view. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and then call
 * bind. bind resolves every required id in a fixed order, three guidelines included, and throws on
 * the first one that is absent. Callers use the public fields, and getRoot returns the root typed
 * as ConstraintLayout.
 */
package app.ui.trace.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.draw.ui.DrawingView;
import com.ralrorix.zallenor.R;
import android.widget.TextView;

public final class FragmentTraceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView blueCrayon;

  @NonNull
  public final AppCompatImageButton bookBtn;

  @NonNull
  public final AppCompatImageView characterExample;

  @NonNull
  public final AppCompatImageView characterStrokeAnimation;

  @NonNull
  public final MaterialTextView characterTraceTv;

  @NonNull
  public final DrawingView drawingView;

  /**
   * Looked up from erase_btn as an AppCompatImageView, not as a button widget.
   */
  @NonNull
  public final AppCompatImageView eraseButton;

  @NonNull
  public final AppCompatImageView greenCrayon;

  @NonNull
  public final MaterialCardView nextCharacterButton;

  /**
   * Filled from next_character_tv through the constructor's nextCharacterTv parameter.
   */
  @NonNull
  public final MaterialTextView nextCharacterText;

  @NonNull
  public final AppCompatImageView orangeCrayon;

  @NonNull
  public final MaterialCardView prevCharacterButton;

  /**
   * Filled from prev_character_tv through the constructor's prevCharacterTv parameter.
   */
  @NonNull
  public final MaterialTextView prevCharacterText;

  @NonNull
  public final AppCompatImageView purpleCrayon;

  @NonNull
  public final AppCompatImageView redCrayon;

  @NonNull
  public final AppCompatImageView tracingDoneBtnPointer;

  /**
   * Bound to tracing_done_button as a MaterialTextView, so it offers the text view API, not a
   * Button's.
   */
  @NonNull
  public final MaterialTextView tracingDoneButton;

  @NonNull
  public final AppCompatImageView yellowCrayon;

  @NonNull
  public final AppCompatImageView hintImage;

  @NonNull
  public final TextView candidatesTextView;

  /**
   * Parameters are positional and must follow bind's call. The three Guideline arguments sit
   * between eraseButton and greenCrayon, and bookButton, nextCharacterTv and prevCharacterTv land
   * in bookBtn, nextCharacterText and prevCharacterText.
   */
  public FragmentTraceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView blueCrayon,
                               @NonNull AppCompatImageButton bookButton,
      @NonNull AppCompatImageView characterExample,
      @NonNull AppCompatImageView characterStrokeAnimation,
      @NonNull MaterialTextView characterTraceTv, @NonNull DrawingView drawingView,
      @NonNull AppCompatImageView eraseButton, @NonNull Guideline gdHBottom,
      @NonNull Guideline gdHCenter, @NonNull Guideline gdV35,
      @NonNull AppCompatImageView greenCrayon,
      @NonNull MaterialCardView nextCharacterButton,
      @NonNull MaterialTextView nextCharacterTv,
      @NonNull AppCompatImageView orangeCrayon,
      @NonNull MaterialCardView prevCharacterButton,
      @NonNull MaterialTextView prevCharacterTv,
      @NonNull AppCompatImageView purpleCrayon,
      @NonNull AppCompatImageView redCrayon,
      @NonNull AppCompatImageView tracingDoneBtnPointer,
      @NonNull MaterialTextView tracingDoneButton,
      @NonNull AppCompatImageView yellowCrayon, @NonNull AppCompatImageView hintImage, @NonNull TextView candidatesTextView) {
    this.root = rootView;
    this.blueCrayon = blueCrayon;
    this.bookBtn = bookButton;
    this.characterExample = characterExample;
    this.characterStrokeAnimation = characterStrokeAnimation;
    this.characterTraceTv = characterTraceTv;
    this.drawingView = drawingView;
    this.eraseButton = eraseButton;
    this.greenCrayon = greenCrayon;
    this.nextCharacterButton = nextCharacterButton;
    this.nextCharacterText = nextCharacterTv;
    this.orangeCrayon = orangeCrayon;
    this.prevCharacterButton = prevCharacterButton;
    this.prevCharacterText = prevCharacterTv;
    this.purpleCrayon = purpleCrayon;
    this.redCrayon = redCrayon;
    this.tracingDoneBtnPointer = tracingDoneBtnPointer;
    this.tracingDoneButton = tracingDoneButton;
    this.yellowCrayon = yellowCrayon;
    this.hintImage = hintImage;
    this.candidatesTextView = candidatesTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once; with the
    // one-argument overload, parent is null and nothing is added.
    View root = inflater.inflate(R.layout.fragment_trace, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceBinding bind(@NonNull View rootView) {
    // Every break below follows an assignment to id, and that lets the compiler accept the read of
    // id after the block; a new lookup must set id before its null check.
    int id;
    // Lookups run in this order, so when several ids are missing only the first is reported. With
    // blue_crayon and yellow_crayon both absent, id still holds blue_crayon when the break fires.
    missingId: {
      id = R.id.blue_crayon;
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // but another class throws ClassCastException on this assignment instead of counting as
      // missing.
      AppCompatImageView blueCrayon = rootView.findViewById(id);
      if (blueCrayon == null) {
        break missingId;
      }

      id = R.id.book_btn;
      AppCompatImageButton bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.character_example;
      AppCompatImageView characterExample = rootView.findViewById(id);
      if (characterExample == null) {
        break missingId;
      }

      id = R.id.character_stroke_animation;
      AppCompatImageView characterStrokeAnimation = rootView.findViewById(id);
      if (characterStrokeAnimation == null) {
        break missingId;
      }

      id = R.id.character_trace_tv;
      MaterialTextView characterTraceTv = rootView.findViewById(id);
      if (characterTraceTv == null) {
        break missingId;
      }

      id = R.id.drawing_view;
      DrawingView drawingView = rootView.findViewById(id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.erase_btn;
      AppCompatImageView eraseButton = rootView.findViewById(id);
      if (eraseButton == null) {
        break missingId;
      }

      // These lookups make gd_h_bottom, gd_h_center and gd_v_35 required; a layout without any of
      // them fails bind.
      id = R.id.gd_h_bottom;
      Guideline gdHBottom = rootView.findViewById(id);
      if (gdHBottom == null) {
        break missingId;
      }

      id = R.id.gd_h_center;
      Guideline gdHCenter = rootView.findViewById(id);
      if (gdHCenter == null) {
        break missingId;
      }

      id = R.id.gd_v_35;
      Guideline gdV35 = rootView.findViewById(id);
      if (gdV35 == null) {
        break missingId;
      }

      id = R.id.green_crayon;
      AppCompatImageView greenCrayon = rootView.findViewById(id);
      if (greenCrayon == null) {
        break missingId;
      }

      id = R.id.next_character_button;
      MaterialCardView nextCharacterButton = rootView.findViewById(id);
      if (nextCharacterButton == null) {
        break missingId;
      }

      id = R.id.next_character_tv;
      MaterialTextView nextCharacterTv = rootView.findViewById(id);
      if (nextCharacterTv == null) {
        break missingId;
      }

      id = R.id.orange_crayon;
      AppCompatImageView orangeCrayon = rootView.findViewById(id);
      if (orangeCrayon == null) {
        break missingId;
      }

      id = R.id.prev_character_button;
      MaterialCardView prevCharacterButton = rootView.findViewById(id);
      if (prevCharacterButton == null) {
        break missingId;
      }

      id = R.id.prev_character_tv;
      MaterialTextView prevCharacterTv = rootView.findViewById(id);
      if (prevCharacterTv == null) {
        break missingId;
      }

      id = R.id.purple_crayon;
      AppCompatImageView purpleCrayon = rootView.findViewById(id);
      if (purpleCrayon == null) {
        break missingId;
      }

      id = R.id.red_crayon;
      AppCompatImageView redCrayon = rootView.findViewById(id);
      if (redCrayon == null) {
        break missingId;
      }

      id = R.id.tracing_done_btn_pointer;
      AppCompatImageView tracingDoneBtnPointer = rootView.findViewById(id);
      if (tracingDoneBtnPointer == null) {
        break missingId;
      }

      id = R.id.tracing_done_button;
      MaterialTextView tracingDoneButton = rootView.findViewById(id);
      if (tracingDoneButton == null) {
        break missingId;
      }

      id = R.id.yellow_crayon;
      AppCompatImageView yellowCrayon = rootView.findViewById(id);
      if (yellowCrayon == null) {
        break missingId;
      }

      // hint_image and candidates_text_view are checked outside the id chain and throw directly
      // with the same message form, so they are reported only after every earlier lookup has
      // succeeded.
      AppCompatImageView hintImage = rootView.findViewById(R.id.hint_image);
      if (hintImage == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.hint_image)));
      }
      TextView candidatesTextView = rootView.findViewById(R.id.candidates_text_view);
      if (candidatesTextView == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.candidates_text_view)));
      }
      // The cast requires fragment_trace's root to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new FragmentTraceBinding((ConstraintLayout) rootView, blueCrayon, bookButton,
          characterExample, characterStrokeAnimation, characterTraceTv, drawingView, eraseButton,
          gdHBottom, gdHCenter, gdV35, greenCrayon, nextCharacterButton, nextCharacterTv,
          orangeCrayon, prevCharacterButton, prevCharacterTv, purpleCrayon, redCrayon,
          tracingDoneBtnPointer, tracingDoneButton, yellowCrayon, hintImage, candidatesTextView);
    }
    // getResourceName renders the failing id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
