package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a toolbar screen; like the other details binding, some arguments are discarded and
 * some fields take differently named arguments.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton menuButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    public final MaterialTextView priceText;
    public final MaterialTextView durationText;
    public final MaterialButton actionButton;
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final ConstraintLayout footer;

    /**
     * tabContainer, toolbar and the parameters named durationText-like values are not kept; only
     * views assigned below are reachable.
     */
    public ToolbarScreenBinding(ConstraintLayout root, MaterialButton actionButton, AppCompatImageButton backButton, ConstraintLayout header, AppCompatImageButton shareButton, AppCompatImageButton menuButton, AppCompatTextView titleText, AppCompatImageView coverImage, AppCompatTextView subtitleText, AppCompatTextView descriptionText, ConstraintLayout footer, AppBarLayout tabContainer, FloatingActionButton fab, RecyclerView list, MaterialTextView priceText, MaterialToolbar toolbar, MaterialTextView ctaText, MaterialButton extraButton) {
        this.root = root;
        this.backButton = backButton;
        this.header = header;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footer = footer;
        this.fab = fab;
        this.list = list;
        this.priceText = priceText;
        // durationText is filled from ctaText, so writing duration text changes the view passed as
        // ctaText.
        this.durationText = ctaText;
        // actionButton receives extraButton; the actionButton argument is dropped.
        this.actionButton = extraButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
