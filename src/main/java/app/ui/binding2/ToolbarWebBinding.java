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

/**
 * Holds the views of a toolbar-with-web-content layout; only the back button, progress indicator
 * and web view are kept as fields.
 */
public final class ToolbarWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ToolbarWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageButton backButton,
            @NonNull MaterialToolbar title,
            @NonNull ProgressBar indicator,
            @NonNull WebView webView) {
        // The app bar and toolbar arguments are accepted but not stored, so callers cannot reach
        // them through this binding.
        this.rootView = rootView;
        this.actionButton = backButton;
        this.progressBar = indicator;
        this.webView = webView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;
}
