package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a title-card layout. Only the root and title text are kept as fields.
 */
public final class TextCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public TextCardLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatImageView watermarkImage) {
    // The watermark image argument is accepted but not stored, so callers cannot reach it through
    // this binding.
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
