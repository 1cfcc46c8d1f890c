/*
 * Binds the donut insights layout and exposes its DonutChart and details pointer image on a
 * ConstraintLayout root. bind checks four child ids in sequence and throws a NullPointerException
 * naming the first one absent. Both inflate overloads inflate detached, optionally attach and feed
 * the root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrorix.core.ui.DonutChart;
import com.ralrorix.zallenor.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DonutInsightsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DonutChart chart;

  public final AppCompatImageView detailsPointer;

  public DonutInsightsBinding(ConstraintLayout rootView, DonutChart chart,
      AppCompatImageView donutDetailsBtnPointer,
      MaterialCardView insightsDonutCard,
      TextView insightsDonutTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.detailsPointer = donutDetailsBtnPointer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DonutInsightsBinding bind(View rootView) {
    // id is advanced just before each lookup, so when a nested check fails control falls through
    // to the throw with id naming that view. If the chart and pointer are found but the card is
    // not, the error names insights_donut_card.
    int id = R.id.donut_chart;
    DonutChart chart = rootView.findViewById(R.id.donut_chart);
    if (chart != null) {
      id = R.id.donut_details_btn_pointer;
      AppCompatImageView donutDetailsBtnPointer = rootView.findViewById(R.id.donut_details_btn_pointer);
      if (donutDetailsBtnPointer != null) {
        id = R.id.insights_donut_card;
        MaterialCardView insightsDonutCard = rootView.findViewById(R.id.insights_donut_card);
        if (insightsDonutCard != null) {
          id = R.id.insights_donut_title;
          TextView insightsDonutTitle = rootView.findViewById(R.id.insights_donut_title);
          if (insightsDonutTitle != null) {
            // Requires the root to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new DonutInsightsBinding((ConstraintLayout) rootView, chart, donutDetailsBtnPointer, insightsDonutCard, insightsDonutTitle);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static DonutInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonutInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.donut_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
