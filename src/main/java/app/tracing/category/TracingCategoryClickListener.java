/*
 * Reports a click to the adapter's category click listener, passing the category captured when
 * this listener was created.
 */
package app.tracing.category;

import android.view.View;

import com.ralrorix.core.domain.model.TracingCategory;

import kotlin.jvm.internal.Intrinsics;

public final class TracingCategoryClickListener implements View.OnClickListener {
    public final TracingCategoryAdapter adapter;
    /**
     * Fixed at construction, unlike the position-based listeners, so a click reports this object
     * even if the adapter's list has changed since. With no listener set, the click is ignored.
     */
    public final TracingCategory category;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TracingCategoryAdapter adapter = this.adapter;
        TracingCategory tracingCategory = this.category;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(tracingCategory, "$category");
        TracingCategoryAdapter.OnCategoryClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onCategoryClick(tracingCategory);
        }
    }

    public TracingCategoryClickListener(TracingCategoryAdapter adapter, TracingCategory tracingCategory) {
        this.adapter = adapter;
        this.category = tracingCategory;
    }
}
