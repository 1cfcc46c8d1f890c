package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps nine of the views passed in; appBar, tvHeaderTitle, cardList and cardEvent are not stored.
 */
public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final MaterialButton actionButton;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    public final RecyclerView secondList;
    public final TextView subtitleText;
    /**
     * titleText is bound to tvMsg, not to tvHeaderTitle, and subtitleText to tvNoEvent.
     */
    public ToolbarListBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatImageView ivBack, AppCompatImageView btnMoreMenu, MaterialTextView tvHeaderTitle, MaterialButton btnAction, MaterialCardView cardList, RecyclerView rvItems, TextView tvMsg, MaterialToolbar toolBar, MaterialCardView cardEvent, RecyclerView rvEvents, TextView tvNoEvent) {
        this.rootView = rootView;
        this.backIcon = ivBack;
        this.menuIcon = btnMoreMenu;
        this.actionButton = btnAction;
        this.itemList = rvItems;
        this.titleText = tvMsg;
        this.toolbar = toolBar;
        // rvEvents is exposed as secondList alongside rvItems as itemList; both are RecyclerViews,
        // so argument order decides which is which.
        this.secondList = rvEvents;
        this.subtitleText = tvNoEvent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
