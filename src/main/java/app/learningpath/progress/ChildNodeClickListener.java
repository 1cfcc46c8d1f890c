/*
 * Handles a tap on one child node of the path shown in an ActivityViewHolder. A sub-path node goes
 * to the holder's listener as a selection. For any other node, the listener receives a list that
 * starts at the tapped node, taken from the child activities of the holder's own path or sub-path.
 * Nothing is delivered when the holder has no listener.
 */
package app.learningpath.progress;

import android.view.View;

import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.core.domain.model.SubLearningPath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChildNodeClickListener implements View.OnClickListener {
    /**
     * Holder whose listener receives the result and whose current activity supplies the sibling
     * nodes.
     */
    public final ActivityViewHolder owner;
    /**
     * Tapped node; its display position marks where the delivered list starts.
     */
    public final Activity childNode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.childNode, "$childNode");
        Activity activity = this.childNode;
        if (activity instanceof SubLearningPath) {
            LearningPathListener learningPathListener = this.owner.listener;
            if (learningPathListener != null) {
                learningPathListener.onSubPathSelected((SubLearningPath) activity);
            }
        } else {
            Activity activity2 = this.owner.activity;
            List obj = null;
            // The holder's activity may be a LearningPath or a SubLearningPath. Each cast yields
            // null on a type mismatch, so the sub-path lookup runs only when the path lookup found
            // nothing.
            LearningPath learningPath = activity2 instanceof LearningPath ? (LearningPath) activity2 : null;
            Iterable childActivities = learningPath == null ? null : learningPath.getChildActivities();
            if (childActivities == null) {
                Activity activity3 = this.owner.activity;
                SubLearningPath subLearningPath = activity3 instanceof SubLearningPath ? (SubLearningPath) activity3 : null;
                childActivities = subLearningPath == null ? null : subLearningPath.getChildActivities();
            }
            if (childActivities != null) {
                obj = new ArrayList();
                Iterator iterator = childActivities.iterator();
                while (true) {
                    boolean z = true;
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        Activity activity4 = (Activity) next;
                        // Keep the clicked node and the unlocked activities that follow it.
                        if (activity4.getDisplayPosition() < this.childNode.getDisplayPosition() || (activity4.isLocked() && activity4.getDisplayPosition() != this.childNode.getDisplayPosition())) {
                            // Example: positions 1 to 5 with 4 locked and a tap on 2. Items 1 and
                            // 4 are dropped, and 2, 3 and 5 are kept in iteration order. A locked
                            // item survives only when it shares the tapped position.
                            z = false;
                        }
                        if (z) {
                            obj.add(next);
                        }
                    } else {
                        break;
                    }
                }
            }
            LearningPathListener learningPathListener = this.owner.listener;
            if (learningPathListener != null) {
                // When neither path type matched, the tapped node alone is delivered. A filter
                // result that is empty but not null is passed on as it is.
                if (obj == null) {
                    obj = kotlin.collections.CollectionsKt.listOf(this.childNode);
                }
                learningPathListener.onActivitiesLoaded(obj);
            }
        }
    }

    public ChildNodeClickListener(ActivityViewHolder activityViewHolder, Activity activity) {
        this.owner = activityViewHolder;
        this.childNode = activity;
    }
}
