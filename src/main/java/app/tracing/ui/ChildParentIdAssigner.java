/*
 * Success consumer for a list of child contents. It writes the captured parent id into each
 * content object itself, so the caller's items are changed, then posts a new list of those same
 * objects to the view model's contents LiveData.
 */
package app.tracing.ui;

import app.ui.input.DimensionUtils;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.Content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChildParentIdAssigner implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;
    public final String $parentId;

    public ChildParentIdAssigner(TracingViewModel tracingViewModel, String str) {
        this.this$0 = tracingViewModel;
        this.$parentId = str;
    }

    @Override
    public final void accept(Object obj) {
        TracingViewModel tracingViewModel = this.this$0;
        String str = this.$parentId;
        Iterable iterable = (List) obj;
        androidx.lifecycle.MutableLiveData contents = tracingViewModel.contents;
        DimensionUtils.print(iterable, null, 1);
        // tag every child content with its parent before publishing
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Activity activity = (Content) iterator.next();
            activity.setParentId(str);
            list.add(activity);
        }
        // setValue must be called on the main thread, so this consumer has to receive its list
        // there.
        contents.setValue(list);
    }
}
