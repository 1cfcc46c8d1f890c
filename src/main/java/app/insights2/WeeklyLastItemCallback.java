/*
 * Handler callback that hides the details pointer of the last subject section on the weekly
 * screen. The fragment's subject list pairs a name with each section's binding, and only the final
 * pair is used.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.InsightsSubjectBinding;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class WeeklyLastItemCallback implements android.os.Handler.Callback {
    public final WeeklyInsightsFragment fragment;

    public WeeklyLastItemCallback(WeeklyInsightsFragment weeklyInsightsFragment) {
        fragment = weeklyInsightsFragment;
    }
    @Override
    public final boolean handleMessage(Message it) {
        // The list is fetched from the fragment when the message is handled, so it reflects the
        // sections present then. A null or empty list, a null binding or a null pointer leaves
        // everything unchanged.
        List<Pair<String, InsightsSubjectBinding>> subjectBindings = fragment.getSubjectPairs();
        if (subjectBindings != null) {
            Pair<String, InsightsSubjectBinding> lastPair = CollectionsKt.lastOrNull(subjectBindings);
            if (lastPair != null) {
                InsightsSubjectBinding subjectBinding = lastPair.getSecond();
                if (subjectBinding != null) {
                    AppCompatImageView pointer = subjectBinding.detailsPointer;
                    if (pointer != null) {
                        ViewExtensionsKt.hide(pointer);
                    }
                }
            }
        }
        // False lets the Handler continue with its own handling of the message.
        return false;
    }
}
