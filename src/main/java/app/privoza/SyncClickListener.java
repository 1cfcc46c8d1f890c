/*
 * Sync menu handler: it closes the overflow popup, logs a sync event, then starts the payment
 * helper's data sync on the io scheduler with results on the main thread. The doOn hooks update
 * the helper's state on subscribe, success and error, and the subscription is added to the
 * helper's disposable container.
 */
package app.privoza;

import android.view.View;
import android.widget.PopupWindow;

import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import app.ui.feedback.BooleanIgnoreConsumer;
import app.ui.feedback.BooleanStateConsumer;
import app.ui.feedback.ErrorStateConsumer;
import app.ui.feedback.EventStateConsumer;
import app.ui.feedback.PaymentHelper;
import app.ui.feedback.SyncErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class SyncClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public SyncClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        PopupWindow window = activity.menuPopUpWindow;
        window.dismiss();
        activity.getEventLogger().logEvent("sync", null);
        PaymentHelper helper = activity.getViewModel().paymentHelper;
        // The subscribe handlers ignore the Boolean result and pass errors to SyncErrorLogger,
        // because the state changes already happen in the hooks above.
        helper.disposables.getValue()
                .add(helper.repository.syncData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new EventStateConsumer(helper)).doOnSuccess(new BooleanStateConsumer(helper))
                .doOnError(new ErrorStateConsumer(helper))
                .subscribe(BooleanIgnoreConsumer.INSTANCE, SyncErrorLogger.INSTANCE));
    }
}
