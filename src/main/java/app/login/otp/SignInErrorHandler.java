/*
 * Turns a sign-in or OTP request failure into a typed exception for the callback. It reads the
 * error body of an HTTP failure as JSON to get a code and a message, clears the view model's
 * loading flag, then passes null tokens along with the exception that matches the code. A failure
 * that is not an HTTP error carries no code and ends as an IllegalStateException.
 */
package app.login.otp;

import com.ralrorix.zallenor.domain.login.Tokens;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class SignInErrorHandler implements Consumer {
    public final ValidateOtpViewModel viewModel;
    public final Function2<? super Tokens, ? super Throwable, Unit> callback;

    public SignInErrorHandler(ValidateOtpViewModel viewModel,
                              Function2<? super Tokens, ? super Throwable, Unit> block) {
        super();
        this.viewModel = viewModel;
        this.callback = block;
    }

    @Override
    public final void accept(Object it) throws JSONException, IOException {
        HttpException httpException = null;
        if (it instanceof HttpException) {
            httpException = (HttpException) it;
        }
        Response<?> response;
        ResponseBody errorBody;
        String body;
        // The chained checks stop at the first missing piece, so a non-HTTP error, a missing
        // response or a missing error body all give an empty body. Calling string() consumes the
        // body.
        if (httpException == null || (response = httpException.response()) == null
                || (errorBody = response.errorBody()) == null || (body = errorBody.string()) == null) {
            body = "";
        }
        // An empty or non-JSON body is treated as an empty object, and a missing "code" or
        // "message" key yields null below.
        JSONObject errorJson;
        try {
            errorJson = new JSONObject(body);
        } catch (JSONException e) {
            errorJson = new JSONObject();
        }
        // A missing key gives null here; only the server-error branch swaps in a default text.
        String code = errorJson.optString("code", null);
        String message = errorJson.optString("message", null);
        this.viewModel.setLoading(false);
        // For example, "server-error" with no message gives an OtpValidationException with the
        // default text, while an unknown code gives an IllegalStateException carrying the raw
        // message, which may be null.
        this.callback.invoke(null, "sendOTP/invalid-data".equals(code) ? new StateMessageException("The provided phone number is invalid") : "signin/wrong-credentials-empty-otp".equals(code) ? new InvalidOtpArgumentException("Please enter your phone number or OTP") : "verifyOtp/msg91-otp-verification-failure-phone-already-verified".equals(code) ? new OtpFlowException("OTP has already been verified") : "server-error".equals(code) ? new OtpValidationException(message == null ? "Something went wrong in processing the request" : message) : "signin/otp-verification-failure".equals(code) ? new MessageException("Invalid OTP or OTP Expired") : new IllegalStateException(message));
    }
}
