/*
 * Maps the layout_generic_shop_home_collection_card layout, rooted at a ConstraintLayout, to its
 * title, date, value and summary texts, an item RecyclerView, a footer and an action button.
 * inflate produces the view tree and passes it to bind, which requires nine ids in sequence and
 * throws a NullPointerException naming the first missing one. The header section and the divider
 * are required but not exposed, so callers reach only the seven content views and the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class DetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * headerSection and divider are checked for presence but not stored; the other arguments are
   * kept under the same names.
   */
  public DetailListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayoutCompat headerSection,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView dateText,
      @NonNull final AppCompatTextView valueText,
      @NonNull final AppCompatTextView summaryText,
      @NonNull final View divider,
      @NonNull final RecyclerView itemsList,
      @NonNull final AppCompatTextView footerText,
      @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.itemsList = itemsList;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned root is the layout's own top view,
    // which bind then casts. With attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_generic_shop_home_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The header container is looked up first, so a layout lacking it reports header_section
      // even if later views are missing as well.
      id = R.id.header_section;
      LinearLayoutCompat headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // divider is typed as a plain View, so a view of any type with this id satisfies the check.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The constructor's parameter order matches the lookup order, and the cast to
      // ConstraintLayout happens only after every id is found.
      return new DetailListBinding((ConstraintLayout) rootView, headerSection, titleText, dateText,
          valueText, summaryText, divider, itemsList, footerText, actionButton);
    }
    // id holds the id of the lookup that returned null, for example R.id.items_list when the
    // header and all text views exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
