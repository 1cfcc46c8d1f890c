/*
 * Binds the text_button layout, whose root is a LinearLayoutCompat, and exposes its message text
 * view and action button. bind requires message_text, action_button and subtitle_text and throws
 * naming the first one absent, but the constructor keeps only the first two.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TextButtonBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final MaterialTextView messageText;

  /**
   * Arguments come in bind's lookup order: message first, then the button, then the subtitle,
   * which is dropped.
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

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the returned view the LinearLayoutCompat root that
    // bind casts.
    View root = inflater.inflate(R.layout.text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.message_text;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // subtitle_text must exist even though the binding never exposes it.
      id = R.id.subtitle_text;
      MaterialTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new TextButtonBinding((LinearLayoutCompat) rootView, messageText, actionButton,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
