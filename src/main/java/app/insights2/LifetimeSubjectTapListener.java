/*
 * Click handler for a subject row on the lifetime screen. It calls setSubjectExpanded with a
 * lower-cased title key, then reports the selection with the subject's id and unmodified title.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.SubjectStats;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import java.util.Locale;

public final class LifetimeSubjectTapListener implements View.OnClickListener {
    public final LifetimeInsightsFragment fragment;
    public final SubjectStats subjectStat;

    public LifetimeSubjectTapListener(LifetimeInsightsFragment lifetimeInsightsFragment, SubjectStats subjectStats) {
        fragment = lifetimeInsightsFragment;
        subjectStat = subjectStats;
    }
    @Override
    public final void onClick(View it) {
        // Lowercasing with Locale.ROOT gives one key regardless of device language. A Turkish
        // default locale would map "I" to a dotless ı instead.
        String subjectName = subjectStat.getTitle().toLowerCase(Locale.ROOT);
        // mask 2: the expand flag takes its default value
        fragment.setSubjectExpanded(subjectName, false);
        fragment.getTrackEventHelper().trackSubjectSelected(subjectStat.getId(), subjectStat.getTitle());
    }
}
