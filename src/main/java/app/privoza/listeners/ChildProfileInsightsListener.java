/*
 * Observes user insights for the child profile screen and passes the lifetime stats to the donut
 * chart. When the user has completed no unique activities, the chart is put into its default
 * state. Any arc sections present are then handed to the chart. Each step reads the fragment's
 * binding again and skips quietly if the binding or chart is null, so an update that arrives after
 * the view is gone does nothing.
 */
package app.privoza.listeners;

import app.ui.binding.FragmentChildProfileBinding;
import com.ralrorix.core.domain.model.insights.UserInsights;
import com.ralrorix.core.domain.model.insights.WeeklyStats;
import com.ralrorix.core.model.ArcSection;
import com.ralrorix.core.ui.DonutChart;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import java.util.List;

public final class ChildProfileInsightsListener implements androidx.lifecycle.Observer {

    public final ChildProfileFragment fragment;

    public ChildProfileInsightsListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildProfileFragment fragment = this.fragment;
        UserInsights insights = (UserInsights) obj;
        // Null lifetime stats leave the chart untouched, including its default state.
        WeeklyStats lifetime = insights.getLifetime();
        if (lifetime != null) {
            // No activities completed yet: show the chart's default state
            if (lifetime.getUniqueActivitiesCompleted() == 0) {
                FragmentChildProfileBinding binding = fragment.getBinding();
                DonutChart chart;
                if (binding == null) {
                    chart = null;
                } else {
                    chart = binding.donutChart;
                }
                if (chart != null) {
                    chart.setDefault(true);
                }
            }
            // This check runs even after setDefault(true), so with zero activities and a non-null
            // list the chart receives both calls.
            List<ArcSection> arcSections = lifetime.getArcSections();
            if (arcSections != null) {
                FragmentChildProfileBinding binding = fragment.getBinding();
                if (binding != null) {
                    DonutChart chart = binding.donutChart;
                    if (chart != null) {
                        chart.setSections(arcSections);
                    }
                }
            }
        }
    }
}
