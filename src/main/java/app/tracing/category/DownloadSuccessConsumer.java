/*
 * Handles a successful download for one language. It records DOWNLOADED for the captured language
 * tag in the view model's status map and passes the same status to the captured callback; the
 * String the stream emits is not used.
 */
package app.tracing.category;

import com.ralrorix.core.domain.model.TracingCategory;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccessConsumer implements Consumer {
    public final TracingCategoriesViewModel viewModel;
    public final String languageTag;
    public final Function1 onDownloadListener;

    public DownloadSuccessConsumer(TracingCategoriesViewModel tracingCategoriesViewModel, String str, Function1 onDownloadListener) {
        this.viewModel = tracingCategoriesViewModel;
        this.languageTag = str;
        this.onDownloadListener = onDownloadListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TracingCategoriesViewModel tracingCategoriesViewModel = this.viewModel;
        String str = this.languageTag;
        Function1 onDownloadListener = this.onDownloadListener;
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(tracingCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "$languageTag");
        Intrinsics.checkNotNullParameter(onDownloadListener, "$onDownloadListener");
        // Replaces any earlier status for the tag, such as NOT_DOWNLOADED left by a previous
        // failure. The map is updated before the callback runs, so the callback sees the new
        // status.
        tracingCategoriesViewModel.categoryStatusByLanguage.put(str, TracingCategory.TraceCategoryStatus.DOWNLOADED);
        onDownloadListener.invoke(TracingCategory.TraceCategoryStatus.DOWNLOADED);
    }
}
