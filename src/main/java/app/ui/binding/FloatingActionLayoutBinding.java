package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of a layout whose root is a ConstraintLayout. The header and content fields are
 * nested bindings, not plain views.
 */
public final class FloatingActionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final DonutInsightsBinding header;

  @NonNull
  public final ActivitySummaryBinding content;

  @NonNull
  public final ScrollView scrollView;

  public FloatingActionLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DonutInsightsBinding header, @NonNull final ActivitySummaryBinding content,
      @NonNull final LinearLayoutCompat actionBar, @NonNull final ScrollView scrollView,
      @NonNull final FloatingActionButton fab) {
    // Fields are assigned by name here, not in parameter order. Keep this in mind when adding or
    // reordering arguments.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fab = fab;
    this.header = header;
    this.content = content;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same root view passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
