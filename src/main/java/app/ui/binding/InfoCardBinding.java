/*
 * Binds the info_card layout. bind resolves eleven ids in order and passes the views by position
 * to the constructor, whose fields include a card, an icon, two layouts and six text views. The
 * first id that cannot be found is named in a NullPointerException. A view found under a required
 * id but of the wrong class instead throws a ClassCastException at its assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView cardLayout;
    /**
     * Despite its prefix, this view is a LinearLayout resolved from the cl_container id. clOuter
     * is the ConstraintLayout.
     */
    public final LinearLayout clContainer;
    public final ConstraintLayout clOuter;
    public final AppCompatImageView ivIcon;
    public final MaterialTextView tvDetailBottom;
    public final MaterialTextView tvSub;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvValue;
    public final MaterialTextView tvValue2;
    public final MaterialTextView tvValue3;
    /**
     * Parameter names differ from fields: tvDetail becomes tvDetailBottom, llCard3Content becomes
     * clContainer, tvSmallLabel becomes tvValue2 and tvSmallValue becomes tvValue3. Only argument
     * order decides which view lands in which field, and the many MaterialTextView arguments can
     * be swapped without a compile error.
     */
    public InfoCardBinding(ConstraintLayout rootView, MaterialTextView tvTitle, View llLeft, AppCompatImageView ivIcon, MaterialTextView tvSub, MaterialTextView tvDetail, LinearLayout llCard3Content, ConstraintLayout clOuter, MaterialCardView cardLayout, MaterialTextView tvValue, MaterialTextView tvSmallLabel, MaterialTextView tvSmallValue) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.clContainer = llCard3Content;
        this.clOuter = clOuter;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSub = tvSub;
        this.tvDetailBottom = tvDetail;
        this.tvValue = tvValue;
        this.tvValue2 = tvSmallLabel;
        this.tvValue3 = tvSmallValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // id keeps the last attempted id when a break leaves the block, so the error path names it.
    missingId: {
      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ll_left is looked up as a plain View, so any view class is accepted for it, but it must be
      // present.
      id = R.id.ll_left;
      View llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      MaterialTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_detail_bottom;
      MaterialTextView tvDetailBottom = rootView.findViewById(id);
      if (tvDetailBottom == null) {
        break missingId;
      }

      id = R.id.cl_container;
      LinearLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // cl_outer is a ConstraintLayout nested in the tree, separate from the root, which the
      // return also casts to ConstraintLayout.
      id = R.id.cl_outer;
      ConstraintLayout clOuter = rootView.findViewById(id);
      if (clOuter == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      MaterialTextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      MaterialTextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      return new InfoCardBinding((ConstraintLayout) rootView, tvTitle, llLeft, ivIcon, tvSub,
          tvDetailBottom, clContainer, clOuter, cardLayout, tvValue, tvValue2, tvValue3);
    }
    // The message carries the full resource name. For a missing tv_value3 it ends with the id type
    // and tv_value3 after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
