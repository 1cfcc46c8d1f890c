package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only eight of the twenty-one views are kept.
 */
public final class HomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout body;
    public final RecyclerView listView;
    public final AppCompatImageView avatarImage;
    public final ConstraintLayout footerLayout;
    public final View dividerTop;
    public final MaterialCardView cardView;
    public final View dividerBottom;

    public HomeBinding(ConstraintLayout root, View v2Divider, ConstraintLayout body, RecyclerView listView, AppCompatImageView avatarImage, ConstraintLayout constraintLayout, MaterialTextView selectedProfileText, AppCompatImageView profileArrowImage, Guideline dividerLeft, Guideline dividerRight, Guideline topGuideline, AppCompatImageView addProfileImage, ConstraintLayout addProfileLayout, AppCompatImageView addProfileText, View dividerTop, AppCompatImageView lastAddProfileImage, MaterialCardView cardView, MaterialTextView addProfileLabel, AppCompatImageView addProfilesImage, View dividerBottom, AppCompatImageView editProfileImage) {
        this.root = root;
        this.body = body;
        this.listView = listView;
        this.avatarImage = avatarImage;
        // footerLayout is taken from addProfileLayout, not from the constraintLayout argument.
        this.footerLayout = addProfileLayout;
        this.dividerTop = dividerTop;
        this.cardView = cardView;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
