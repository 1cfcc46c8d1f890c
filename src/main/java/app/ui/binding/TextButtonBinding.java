package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a message, an action button and a subtitle in a LinearLayoutCompat.
 */
public final class TextButtonBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final MaterialTextView messageText;

  /**
   * The arguments come as message, button, subtitle. Since two of them share the MaterialTextView
   * type, swapping them still compiles. The subtitleText argument is not kept in any field.
   */
  public TextButtonBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView messageText,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView subtitleText) {
    this.root = root;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
