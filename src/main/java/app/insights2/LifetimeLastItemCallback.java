/*
 * Handler callback that hides the details pointer of the last subject section on the lifetime
 * screen. The fragment's subject list holds pairs of a name and that section's binding, and only
 * the final pair is touched.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.InsightsSubjectBinding;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LifetimeLastItemCallback implements android.os.Handler.Callback {
    public final LifetimeInsightsFragment fragment;

    public LifetimeLastItemCallback(LifetimeInsightsFragment lifetimeInsightsFragment) {
        fragment = lifetimeInsightsFragment;
    }
    @Override
    public final boolean handleMessage(Message it) {
        // The list is read from the fragment field when the message is handled, so it reflects the
        // sections present at that moment. A null or empty list, a null binding or a null pointer
        // makes the call a no-op.
        List<Pair<String, InsightsSubjectBinding>> subjectBindings = fragment.subjectPairs;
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
        // False lets the Handler continue with its own message handling.
        return false;
    }
}
