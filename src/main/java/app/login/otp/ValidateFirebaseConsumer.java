/*
 * RxJava consumer that takes a (uid, token) Pair and starts a backend validation call with the
 * activity's phone number and the learning level fixed at construction; the view model holds the
 * resulting subscription.
 */
package app.login.otp;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import app.payment.viewmodel.NoOpThrowableConsumer;

/**
 * Validates the Firebase sign-in (uid, token) with the backend.
 */
public final class ValidateFirebaseConsumer implements io.reactivex.functions.Consumer {

    public final ValidateOtpActivity activity;
    public final String learningLevel;


    public ValidateFirebaseConsumer(ValidateOtpActivity activity, String learningLevel) {
        this.activity = activity;
        this.learningLevel = learningLevel;
    }

    @Override
    public final void accept(Object obj) {
        ValidateOtpActivity activity = this.activity;
        Pair pair = (Pair) obj;
        ValidateOtpViewModel viewModel = activity.getViewModel();
        String phoneNumber = activity.getPhoneNumber();
        String uid = (String) pair.getFirst();
        String firebaseToken = (String) pair.getSecond();
        ValidateFirebaseCallback block = new ValidateFirebaseCallback(activity);
        // Work runs on the io scheduler and results arrive on the main thread. The doOn hooks do
        // the real handling, reporting loading start, success and error through the view model and
        // the callback, so the subscribe handlers only absorb the terminal events.
        Disposable disposable = viewModel.repository.validateFirebase(phoneNumber, uid, firebaseToken, learningLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer(viewModel))
                .doOnSuccess(new OtpResponseConsumer(block, viewModel))
                .doOnError(new OtpErrorConsumer(viewModel, block))
                .subscribe(NoOpResponseConsumer.INSTANCE, NoOpThrowableConsumer.INSTANCE);
        viewModel.addDisposable(disposable);
    }
}
