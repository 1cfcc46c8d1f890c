/*
 * Handles each connectivity result for the phone-entry form. Being offline or entering bad input
 * ends in a two-second feedback message, while a valid number starts a passwordless-login session
 * request. The checks run in order: connection, then a blank phone, then the dial code and number
 * together, so only the first check that fails is reported. On success the keyboard is hidden, a
 * loader covers the screen root, and the Rx subscription is handed to the view model.
 */
package app.login.otp;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import app.ui.input.DimensionUtils;
import app.animation.IndiaCountryCode;
import app.animation.ViewExtensionsKt;
import app.animation.CardViewLoaders;
import app.ui.binding.FormDialogBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

public final class ConnectivityObserver implements Consumer {
    public final RequestOtpActivity activity;
    public final FormDialogBinding binding;

    public ConnectivityObserver(RequestOtpActivity activity, FormDialogBinding binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }


    @Override
    public final void accept(Object it) {
        Boolean connected = (Boolean) it;
        if (!connected) {
            String message = this.activity.getString(R.string.no_internet);
            this.activity.showFeedback(message, 2000L);
        } else {
            String phone = this.binding.notesInput.getText().toString();
            CharSequence dialCodeText = this.binding.countryCodeTextview.getText();
            // Blank means empty or whitespace only, so a phone of "  " counts as nothing entered.
            if (StringsKt.isBlank(phone)) {
                String message = this.activity.getString(R.string.enter_phone);
                this.activity.showFeedback(message, 2000L);
            } else {
                String dialCode;
                // When there is no dial code text, the validity check below falls back to India's
                // dial code.
                if (dialCodeText == null) {
                    dialCode = null;
                } else {
                    dialCode = dialCodeText.toString();
                }

                if (!this.activity.isValidPhoneNumber(dialCode == null ? IndiaCountryCode.INDIA.getDialCode() : dialCode, phone)) {
                    String message = this.activity.getString(R.string.enter_valid_phone);
                    this.activity.showFeedback(message, 2000L);
                } else {
                    DimensionUtils.hideKeyboard(this.activity);
                    CircularRevealCoordinatorLayout root = this.activity.getBinding().getRoot();
                    CardViewLoaders.showCardViewLoader(root);
                    ValidateOtpViewModel viewModel = this.activity.getViewModel();
                    // Network work runs on io, results on the main thread; an error takes the loader
                    // off, says so and is logged.
                    Disposable disposable = viewModel.dataRepository.createOtpLessSession().flatMap(new OtpLessIntentMapper(viewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> {
                        CardViewLoaders.hideCardViewLoader(root);
                        this.activity.showFeedback(this.activity.getString(R.string.unknown_otp_error), 2000L);
                    }).subscribe(NoOpResponseConsumer.INSTANCE, OtpLinkErrorLogger.INSTANCE);
                    // Handing the disposable to the view model lets the request be cancelled
                    // there; this observer keeps no reference to it.
                    viewModel.trackDisposable(disposable);
                }
            }
        }

    }
}
