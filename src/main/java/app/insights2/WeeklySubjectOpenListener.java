/*
 * Click handler for a subject row on the weekly screen. It calls toggleSubject with the
 * lower-cased title as key, then reports the selection with the subject's id and unchanged title.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.SubjectStats;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import java.util.Locale;

public final class WeeklySubjectOpenListener implements View.OnClickListener {
    public final WeeklyInsightsFragment fragment;
    public final SubjectStats subjectStat;

    public WeeklySubjectOpenListener(WeeklyInsightsFragment weeklyInsightsFragment, SubjectStats subjectStats) {
        fragment = weeklyInsightsFragment;
        subjectStat = subjectStats;
    }
    @Override
    public final void onClick(View it) {
        // Lowercasing with Locale.ROOT avoids locale-specific results, such as a Turkish dotless ı
        // for "I".
        String subjectName = subjectStat.getTitle().toLowerCase(Locale.ROOT);
        // mask 2: the expand flag takes its default value
        fragment.toggleSubject(subjectName, false);
        fragment.getTrackEventHelper().trackSubjectSelected(subjectStat.getId(), subjectStat.getTitle());
    }
}
