/*
 * Handles a failed download for one language. It records NOT_DOWNLOADED for the captured language
 * tag in the view model's status map, then reports the same status to the callback captured at
 * construction.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.TracingCategory;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailureConsumer implements Consumer {
    public final TracingCategoriesViewModel viewModel;
    public final String languageTag;
    public final Function1 onDownloadListener;

    public DownloadFailureConsumer(TracingCategoriesViewModel viewModel, String languageTag, Function1 onDownloadListener) {
        this.viewModel = viewModel;
        this.languageTag = languageTag;
        this.onDownloadListener = onDownloadListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingCategoriesViewModel viewModel = this.viewModel;
        String languageTag = this.languageTag;
        Function1 onDownloadListener = this.onDownloadListener;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(languageTag, "$languageTag");
        Intrinsics.checkNotNullParameter(onDownloadListener, "$onDownloadListener");
        // put overwrites any earlier entry, so a language marked otherwise becomes NOT_DOWNLOADED.
        // The map is written before the callback runs, so anything the callback reads from the map
        // already shows the new status.
        viewModel.categoryStatusByLanguage.put(languageTag, TracingCategory.TraceCategoryStatus.NOT_DOWNLOADED);
        onDownloadListener.invoke(TracingCategory.TraceCategoryStatus.NOT_DOWNLOADED);
    }
}
