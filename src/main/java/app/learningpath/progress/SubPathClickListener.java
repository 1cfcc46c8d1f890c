/*
 * Click handler for a sub-path row that passes the sub path bound at construction to the row
 * holder's listener. The listener is read at click time, so one set after binding still gets the
 * event. A null listener means the click is ignored.
 */
package app.learningpath.progress;

import android.view.View;

import com.ralrorix.core.domain.model.SubLearningPath;

import kotlin.jvm.internal.Intrinsics;

public final class SubPathClickListener implements View.OnClickListener {
    public final SubPathViewHolder owner;
    public final SubLearningPath path;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubPathViewHolder owner = this.owner;
        SubLearningPath subLearningPath = this.path;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(subLearningPath, "$path");
        LearningPathListener learningPathListener = owner.listener;
        if (learningPathListener != null) {
            learningPathListener.onSubPathSelected(subLearningPath);
        }
    }

    public SubPathClickListener(SubPathViewHolder owner, SubLearningPath subLearningPath) {
        this.owner = owner;
        this.path = subLearningPath;
    }
}
