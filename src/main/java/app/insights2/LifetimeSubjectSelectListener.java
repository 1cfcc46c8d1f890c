/*
 * Click handler for a subject row on the lifetime screen. It hands setSubjectExpanded a key built
 * from the lower-cased title, then tracks the selection using the subject's id and its original
 * title.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.SubjectStats;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import java.util.Locale;

public final class LifetimeSubjectSelectListener implements View.OnClickListener {
    public final LifetimeInsightsFragment fragment;
    public final SubjectStats subjectStat;

    public LifetimeSubjectSelectListener(LifetimeInsightsFragment lifetimeInsightsFragment, SubjectStats subjectStats) {
        fragment = lifetimeInsightsFragment;
        subjectStat = subjectStats;
    }
    @Override
    public final void onClick(View it) {
        // Locale.ROOT makes the key the same on every device locale. For example, a default
        // Turkish locale would turn "I" into a dotless ı.
        String subjectName = subjectStat.getTitle().toLowerCase(Locale.ROOT);
        // mask 2: the expand flag takes its default value
        fragment.setSubjectExpanded(subjectName, false);
        fragment.getTrackEventHelper().trackSubjectSelected(subjectStat.getId(), subjectStat.getTitle());
    }
}
