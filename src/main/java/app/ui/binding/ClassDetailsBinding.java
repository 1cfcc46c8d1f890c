package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a details screen whose constructor takes more views than it keeps as fields.
 */
public final class ClassDetailsBinding implements ViewBinding {
    public final AppCompatImageButton backButton;

    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton shareButton;
    public final LinearLayout tabsRow;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView list;
    public final AppCompatTextView priceText;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView durationText;
    public final AppCompatTextView ratingText;
    public final FloatingActionButton fab;
    public final RecyclerView reviewsList;
    public final MaterialTextView descriptionText;
    public final MaterialButton actionButton;
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final ConstraintLayout footer;

    /**
     * Only some arguments are stored; playerContainer, tabContainer, toolbar, the parameter named
     * descriptionText and the parameter named actionButton are accepted but never kept, so
     * changing the argument order still needs every caller updated.
     */
    public ClassDetailsBinding(ConstraintLayout root, MaterialButton actionButton, AppCompatImageButton backButton, ConstraintLayout header, AppCompatImageButton menuButton, AppCompatImageButton shareButton, MaterialCardView playerContainer, LinearLayout tabsRow, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView list, AppCompatTextView priceText, AppCompatImageView coverImage, AppCompatTextView durationText, AppCompatTextView ratingText, ConstraintLayout footer, AppBarLayout tabContainer, FloatingActionButton fab, RecyclerView reviewsList, MaterialTextView descriptionText, MaterialToolbar toolbar, MaterialTextView ctaText, MaterialButton extraButton) {
        this.root = root;
        this.backButton = backButton;
        this.header = header;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.tabsRow = tabsRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.list = list;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.footer = footer;
        this.fab = fab;
        this.reviewsList = reviewsList;
        // The descriptionText field takes the ctaText argument, not the descriptionText argument,
        // so text written through this field lands in whatever view was passed as ctaText.
        this.descriptionText = ctaText;
        // The actionButton field likewise takes extraButton, so the actionButton argument is never
        // reachable after construction.
        this.actionButton = extraButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
