/*
 * Wraps toolbar_web, a ConstraintLayout root with an app bar, a close image button, a
 * MaterialToolbar, a ProgressBar and a WebView. Both inflate overloads create the tree and pass
 * its root to bind. bind checks five ids in order and calls the constructor, which keeps the close
 * button, the progress bar and the WebView in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ToolbarWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Mapping by position: bind's close_btn lookup arrives as backButton and becomes closeBtn, and
     * progress_bar arrives as indicator and becomes progressBar.
     */
    public ToolbarWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageButton backButton,
            @NonNull MaterialToolbar title,
            @NonNull ProgressBar indicator,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeBtn = backButton;
        this.progressBar = indicator;
        // The WebView from web_view; page loading and its settings are set up by callers.
        this.webView = webView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;
  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating creates the WebView, so this must run on the main thread like any view inflation.
    // The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWebBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Five ids are checked, from app_bar to web_view; the first missing one is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The view under title must be a MaterialToolbar, not a text view, or this assignment throws
      // ClassCastException.
      id = R.id.title;
      MaterialToolbar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the arguments follow the constructor's parameter
      // order.
      return new ToolbarWebBinding((ConstraintLayout) rootView, appBar, closeBtn, title, progressBar,
          webView);
    }
    // If only web_view is missing, the message ends in package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
