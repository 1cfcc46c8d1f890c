/*
 * Consumer that pushes a tracing into the view model's details and currentCharacter LiveData
 * through setValue, so it must be delivered on the main thread.
 */
package app.tracing.ui;

import com.ralrorix.core.domain.model.Tracing;

public final class TracingUpdateConsumer implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;

    public TracingUpdateConsumer(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TracingViewModel tracingViewModel = this.this$0;
        Tracing tracing = (Tracing) obj;
        tracingViewModel.details.setValue(tracing);
        tracingViewModel.currentCharacter.setValue(tracing);
    }
}
