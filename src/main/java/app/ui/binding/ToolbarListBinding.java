/*
 * Binds the toolbar_list layout, which holds an app bar and a toolbar with back and menu icons, an
 * action button, two card-wrapped lists and two text views. bind requires twelve ids in order and
 * passes the views by position to the constructor. It throws a NullPointerException naming the
 * first id that is absent.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final MaterialButton actionButton;
    public final RecyclerView itemList;
    /**
     * titleText comes from the title_text id as a plain TextView. The header title tv_header_title
     * is looked up separately as a MaterialTextView.
     */
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    public final RecyclerView secondList;
    public final TextView subtitleText;
    /**
     * Arguments go to fields by position. ivBack becomes backIcon, btnMoreMenu becomes menuIcon,
     * btnAction becomes actionButton, rvItems becomes itemList, tvMsg becomes titleText, toolBar
     * becomes toolbar, rvEvents becomes secondList and tvNoEvent becomes subtitleText. The two
     * RecyclerView and two TextView arguments can be swapped without a compile error.
     */
    public ToolbarListBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatImageView ivBack, AppCompatImageView btnMoreMenu, MaterialTextView tvHeaderTitle, MaterialButton btnAction, MaterialCardView cardList, RecyclerView rvItems, TextView tvMsg, MaterialToolbar toolBar, MaterialCardView cardEvent, RecyclerView rvEvents, TextView tvNoEvent) {
        this.rootView = rootView;
        this.backIcon = ivBack;
        this.menuIcon = btnMoreMenu;
        this.actionButton = btnAction;
        this.itemList = rvItems;
        this.titleText = tvMsg;
        this.toolbar = toolBar;
        this.secondList = rvEvents;
        this.subtitleText = tvNoEvent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // When a break leaves the block, id holds the failing lookup's id for the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      MaterialTextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_list;
      MaterialCardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // A MaterialTextView under title_text also satisfies this lookup, since it extends TextView.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.card_event;
      MaterialCardView cardEvent = rootView.findViewById(id);
      if (cardEvent == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The toolbar_list root must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ToolbarListBinding((ConstraintLayout) rootView, appBar, backIcon, menuIcon,
          tvHeaderTitle, actionButton, cardList, itemList, titleText, toolbar, cardEvent, secondList,
          subtitleText);
    }
    // getResourceName converts the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
