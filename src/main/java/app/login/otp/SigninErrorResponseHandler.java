/*
 * Converts a failed sign-in call into a typed exception for the callback, logging the error first.
 * It reads the HTTP error body as JSON to get a code and a message, clears the view model's
 * loading flag, then passes null tokens with the exception chosen by the code. It maps the same
 * codes to the same exception types and texts as SignInErrorHandler, but keeps the JSON object
 * null, not empty, when there is no body to parse.
 */
package app.login.otp;

import com.ralrorix.zallenor.domain.login.Tokens;

import java.io.IOException;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public final class SigninErrorResponseHandler implements Consumer {
    public final ValidateOtpViewModel viewModel;
    public final Function2<? super Tokens, ? super Throwable, Unit> callback;

    public SigninErrorResponseHandler(ValidateOtpViewModel viewModel, Function2<? super Tokens, ? super Throwable, Unit> callback) {
        super();
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) throws IOException {
        Throwable error = (Throwable) it;
        HttpException httpException = null;
        if (error instanceof HttpException) {
            httpException = (HttpException) error;
        }

        // Logging comes before any body reading, so the failure is recorded even if reading the
        // body throws.
        Timber.e("got error in calling signin end point: " + error.getMessage(), new Object[0]);
        Response<?> response;
        ResponseBody errorBody;
        if (httpException != null && (response = httpException.response()) != null) {
            // errorBody() may itself return null; both that case and a non-HTTP error skip
            // parsing.
            errorBody = response.errorBody();
        } else {
            errorBody = null;
        }

        JSONObject signinResponse;
        // Only a JSON error body yields a code; otherwise code and message stay null.
        try {
            // Reading the body consumes it. An IOException from the read propagates out of accept,
            // because only JSONException is caught.
            signinResponse = errorBody == null ? null : new JSONObject(errorBody.string());
        } catch (JSONException e) {
            signinResponse = null;
        }

        Object code;
        if (signinResponse == null) {
            code = null;
        } else {
            code = signinResponse.optString("code", null);
        }

        String message;
        if (signinResponse == null) {
            message = null;
        } else {
            message = signinResponse.optString("message", null);
        }

        this.viewModel.setLoading(false);
        // For example, a body of {"code":"signin/otp-verification-failure"} gives a
        // MessageException saying "Invalid OTP or OTP Expired", while no body at all gives an
        // IllegalStateException with a null message.
        this.callback.invoke(null,
                Intrinsics.areEqual(code, "signin/wrong-credentials-empty-otp") ? (Throwable) (new InvalidOtpArgumentException("Please enter your phone number or OTP")) : (Intrinsics.areEqual(code, "signin/otp-verification-failure") ? (Throwable) (new MessageException("Invalid OTP or OTP Expired")) : (Intrinsics.areEqual(code, "verifyOtp/msg91-otp-verification-failure-phone-already-verified") ? (Throwable) (new OtpFlowException("OTP has already been verified")) : (Intrinsics.areEqual(code, "sendOTP/invalid-data") ? (Throwable) (new StateMessageException("The provided phone number is invalid")) : (Intrinsics.areEqual(code, "server-error") ? (Throwable) (new OtpValidationException(message == null ? "Something went wrong in processing the request" : message)) : (Throwable) (new IllegalStateException(message))))))
        );
    }
}
