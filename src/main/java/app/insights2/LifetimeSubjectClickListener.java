/*
 * Click handler for a subject row on the lifetime screen. It passes a lower-cased title key to
 * setSubjectExpanded and then records the selection with the subject's id and unchanged title.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.SubjectStats;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import java.util.Locale;

public final class LifetimeSubjectClickListener implements View.OnClickListener {
    public final LifetimeInsightsFragment fragment;
    public final SubjectStats subjectStat;

    public LifetimeSubjectClickListener(LifetimeInsightsFragment lifetimeInsightsFragment, SubjectStats subjectStats) {
        fragment = lifetimeInsightsFragment;
        subjectStat = subjectStats;
    }
    @Override
    public final void onClick(View it) {
        // Locale.ROOT keeps the key independent of the device language. Under a Turkish default
        // locale, "I" would lower-case to a dotless ı and give a different key.
        String subjectName = subjectStat.getTitle().toLowerCase(Locale.ROOT);
        // mask 2: the expand flag takes its default value
        fragment.setSubjectExpanded(subjectName, false);
        fragment.getTrackEventHelper().trackSubjectSelected(subjectStat.getId(), subjectStat.getTitle());
    }
}
