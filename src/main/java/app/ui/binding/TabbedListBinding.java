package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Binding for a tab layout above a recycler with loading indicators.
 */
public final class TabbedListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LottieAnimationView loadingView;
    public final TabLayout tabs;
    public final CustomProgressBar progress;
    public final RecyclerView recycler;
    public final AppCompatImageView imageView;

    /**
     * The textView argument is not stored, so that view cannot be reached through this binding.
     */
    public TabbedListBinding(ConstraintLayout root, LottieAnimationView loadingView, TabLayout tabs, CustomProgressBar progress, RecyclerView recycler, AppCompatImageView imageView, MaterialTextView textView) {
        this.root = root;
        this.loadingView = loadingView;
        this.tabs = tabs;
        this.progress = progress;
        this.recycler = recycler;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
