/*
 * Consumer that receives a disposable, ignores it and marks discountIdLiveData as PROCESSING
 * through setValue, so it must run on the main thread. PaymentVerifyHandler2 later sets SUCCESS on
 * the same field.
 */
package app.payment.viewmodel;

public final class ProcessingStateSetter2 implements io.reactivex.functions.Consumer {
    public final NonRecurringViewModel viewModel;

    public ProcessingStateSetter2(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object disposable) {
        NonRecurringViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.discountIdLiveData.setValue("PROCESSING");
    }
}
