/*
 * Wraps the item_view_loader layout: a LinearLayoutCompat root with a loader text and a
 * ProgressBar. The three-argument inflate does its own two lookups instead of calling bind, and
 * bind repeats them for views inflated elsewhere. The two paths differ only in which R class
 * supplies the progress bar's id. Both build the holder through the same constructor and throw the
 * same exception on a missing view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;

public final class LoaderTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView loaderText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Keeps the text and progress bar exactly as the lookups found them; bind and inflate both call
   * it only after both ids resolve.
   */
  public LoaderTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView loaderText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loaderText = loaderText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent only contributes layout parameters; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // loader_text is checked first, so a layout missing both views reports loader_text.
      id = R.id.loader_text;
      MaterialTextView loaderText = root.findViewById(id);
      if (loaderText == null) {
        break missingId;
      }

      // This id is read from another package's R class, while bind uses the app's
      // R.id.progress_circular. The lookup succeeds only if this value equals the id the
      // ProgressBar carries in item_view_loader.
      id = com.razorpay.R.id.progress_circular;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails this cast after both lookups
      // succeeded.
      return new LoaderTextBinding((LinearLayoutCompat) root, loaderText, progressBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static LoaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the holder's root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.loader_text;
      MaterialTextView loaderText = rootView.findViewById(id);
      if (loaderText == null) {
        break missingId;
      }

      // Uses the app's own R class for this id, unlike the three-argument inflate.
      id = R.id.progress_circular;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoaderTextBinding((LinearLayoutCompat) rootView, loaderText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
