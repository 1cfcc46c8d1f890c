/*
 * View binding for the stats layout. bind checks a barrier, a label, an image and four value texts
 * in that order and throws with the resource name of the first one missing. Everything but the
 * barrier is kept as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class StatsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView labelOne;
    public final AppCompatImageView itemDetailImageView;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;

    /**
     * Arguments follow bind's lookup order; barrier is accepted and dropped.
     */
    public StatsBinding(ConstraintLayout root, Barrier barrier, AppCompatTextView labelOne, AppCompatImageView iconView, AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour) {
        this.root = root;
        this.labelOne = labelOne;
        // itemDetailImageView takes the iconView argument, which bind fills from
        // item_detail_image_view.
        this.itemDetailImageView = iconView;
        // valueOne to valueFour keep the order of value_one to value_four. All four are
        // AppCompatTextView, so swapped arguments would still compile.
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, though attaching is a separate step that needs a non-null
    // parent when asked.
    View root = inflater.inflate(R.layout.stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // barrier is required first, even though no field keeps it.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.item_detail_image_view;
      AppCompatImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.value_one;
      AppCompatTextView valueOne = rootView.findViewById(id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      AppCompatTextView valueTwo = rootView.findViewById(id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      AppCompatTextView valueThree = rootView.findViewById(id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      AppCompatTextView valueFour = rootView.findViewById(id);
      if (valueFour == null) {
        break missingId;
      }

      // A root of any type but ConstraintLayout throws ClassCastException at this cast.
      return new StatsBinding((ConstraintLayout) rootView, barrier, labelOne, itemDetailImageView,
          valueOne, valueTwo, valueThree, valueFour);
    }
    // id still names the failed lookup, which getResourceName turns into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
