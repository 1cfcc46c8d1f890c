package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a detail screen with header texts, a list and an action button.
 */
public final class DetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  public DetailListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayoutCompat headerSection,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView dateText,
      @NonNull final AppCompatTextView valueText,
      @NonNull final AppCompatTextView summaryText,
      @NonNull final View divider,
      @NonNull final RecyclerView itemsList,
      @NonNull final AppCompatTextView footerText,
      @NonNull final MaterialButton actionButton) {
    // The header section and divider arguments are accepted but not stored as fields. Every other
    // view is kept under its own name.
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.itemsList = itemsList;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  /**
   * The root is the ConstraintLayout given at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
