package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for a form dialog rooted at a CircularRevealCoordinatorLayout.
 */
public final class FormDialogBinding implements ViewBinding {
  @NonNull
  public final CircularRevealCoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final AppCompatSpinner requestTypeSpinner;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final LinearLayoutCompat sessionLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * cardView, frameLayout, inputLayout, constraintLayout and textView are accepted but not kept,
   * so only the seventeen stored views are reachable from the binding; argument order must match
   * the parameter list exactly, as several share a type.
   */
  public FormDialogBinding(@NonNull CircularRevealCoordinatorLayout rootView,
      @NonNull MaterialTextView captionText, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayoutCompat headerLayout, @NonNull MaterialTextView errorText,
      @NonNull MaterialTextView footerText, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull RecyclerView itemsRecycler, @NonNull EditText emailInput,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatSpinner requestTypeSpinner,
      @NonNull MaterialButton positiveButton, @NonNull LinearLayout inputLayout,
      @NonNull MaterialButton selectAllButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText notesInput, @NonNull LinearLayoutCompat sessionLayout,
      @NonNull AppCompatTextView hintText, @NonNull TextView textView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.errorText = errorText;
    this.footerText = footerText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.itemsRecycler = itemsRecycler;
    this.emailInput = emailInput;
    this.requestTypeSpinner = requestTypeSpinner;
    this.positiveButton = positiveButton;
    this.selectAllButton = selectAllButton;
    this.notesInput = notesInput;
    this.sessionLayout = sessionLayout;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  /**
   * Returns the root declared as a plain View, so callers needing the coordinator layout type must
   * read rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
