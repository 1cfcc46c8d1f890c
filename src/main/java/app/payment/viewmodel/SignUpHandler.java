/*
 * Finishes a sign-up from the OTP response. It builds the signed-up user from the response id and
 * dates plus the request's phone, email and name, marks the first child non-anonymous and posts
 * both child and user to the view model. Only when shipping details were given does it save the
 * auth tokens and run the post-auth sync. That chain maps through AvatarSelector, runs
 * GroupProductsLoader on success, posts a sign_up event through SignUpActivitySender and routes
 * failures to ErrorMessageHandler.
 */
package app.payment.viewmodel;

import app.login.AuthService;

import com.ralrorix.core.AuthTokensModel;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.zallenor.domain.login.OTPResponseData;
import com.ralrorix.zallenor.domain.login.SignUpRequest;
import com.ralrorix.zallenor.domain.login.Tokens;

import java.util.Date;
import java.util.List;

public final class SignUpHandler implements io.reactivex.functions.Consumer {
    public final String avatarId;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final SignUpRequest signUpRequest;
    public final ShippingDetails shippingDetails;
    public final NonRecurringViewModel viewModel;

    public SignUpHandler(SignUpRequest signUpRequest, ShippingDetails shippingDetails, NonRecurringViewModel nonRecurringViewModel, String avatarId, kotlin.jvm.functions.Function0 onComplete) {
        this.signUpRequest = signUpRequest;
        this.shippingDetails = shippingDetails;
        this.viewModel = nonRecurringViewModel;
        this.avatarId = avatarId;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(Object obj) {
        SignUpRequest signUpRequest = this.signUpRequest;
        ShippingDetails shippingDetails = this.shippingDetails;
        NonRecurringViewModel this_run = this.viewModel;
        String avatarId = this.avatarId;
        kotlin.jvm.functions.Function0 onComplete = this.onComplete;
        GenericCDSResponse response = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpRequest, "$signUpRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onComplete, "$doWork");
        Object data = response.getData();
        // The response must carry data, a user and a children list; each null fails a Kotlin null
        // check and stops the handler before anything is posted.
        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
        OTPResponseData otpResponse = (OTPResponseData) data;
        User user = otpResponse.getUser();
        kotlin.jvm.internal.Intrinsics.checkNotNull(user);
        String id = user.getId();
        Date dateCreated = otpResponse.getUser().getDateCreated();
        Date dateModified = otpResponse.getUser().getDateModified();
        String phone = signUpRequest.getPhone();
        String email = signUpRequest.getEmail();
        String name = signUpRequest.getName();
        Subscription subscription = otpResponse.getSubscription();
        List<Child> children = otpResponse.getChildren();
        kotlin.jvm.internal.Intrinsics.checkNotNull(children);
        // Contact details come from the request, not the response, so the posted user carries what
        // was submitted.
        User signedUpUser = new User(id, dateCreated, dateModified, phone, email, name, shippingDetails, subscription, children, false);
        // An empty children list throws IndexOutOfBoundsException here, after the user is built
        // but before anything is posted.
        Child child = otpResponse.getChildren().get(0);
        child.setAnonymous(false);
        // postValue queues both updates for the main thread, so this handler need not run there.
        this_run.childLiveData.postValue(child);
        this_run.userLiveData.postValue(signedUpUser);
        // Without shipping details the handler ends here: no tokens are saved, no sync runs, and
        // onComplete is never handed on, since it is only used inside this branch.
        if (shippingDetails != null) {
            Tokens tokens = otpResponse.getTokens();
            // Wraps onComplete so that GroupProductsLoader receives it as its completion block.
            RetryAction block = new RetryAction(onComplete);
            AuthService loginRepository = this_run.loginRepository;
            // Tokens must be present when shipping details were given; a null fails here before
            // any token is saved.
            kotlin.jvm.internal.Intrinsics.checkNotNull(tokens);
            String accessToken = tokens.getAccessToken();
            String accessExpireAt = tokens.getAccessExpireAt();
            String refreshToken = tokens.getRefreshToken();
            String refreshExpireAt = tokens.getRefreshExpireAt();
            // Tokens are saved before the sync chain below is built and subscribed.
            loginRepository.saveAuthTokens(new AuthTokensModel(accessToken, accessExpireAt, refreshToken, refreshExpireAt));
            AuthService syncRepository = this_run.loginRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNull(signedUpUser);
            // doOnError sits before flatMap, so it logs only sync or avatar-step failures, while
            // ErrorMessageHandler receives those and reward-event failures too. doOnSuccess runs
            // on the main thread after observeOn. No observeOn follows the flatMap, so the final
            // consumers can run on the IO thread that posted the event.
            io.reactivex.disposables.Disposable disposable = syncRepository.postAuthSync(signedUpUser, true).map(new AvatarSelector(this_run)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnError(PostAuthSyncErrorLogger.INSTANCE).doOnSuccess(new GroupProductsLoader(this_run, avatarId, block))
                    .flatMap(new SignUpActivitySender(this_run)).subscribe(IgnoreCdsResponseConsumer.INSTANCE, new ErrorMessageHandler(this_run));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable,
                    "loginRepository.postAuthSync(user!!, true)\n            .map { loginRepository.setSelectedAvatarId(getAvatar().avatarId) }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .doOnError {\n                Timber.e(\n                    it,\n                    \"postAuthSync: SubscriptionActivityViewModel error: $it\"\n                )\n            }\n            .doOnSuccess {\n\n\n\n                fetchCouponList(discountId) {\n                    block()\n                }\n//                dataRepository.updateUserActivity(\n//                    EventsRequestModel(\n//                        \"sign_up\", null, null, null, null, null, null\n//                    )\n//                )\n            }\n            .flatMap {\n                dataRepository.updateUserActivity(\n                    EventsRequestModel(\n                        \"sign_up\", null, null, null, null, null, null,null\n                    )\n                ).subscribeOn(Schedulers.io())\n            }\n            .subscribe({\n\n            }, {\n                publishMessage(\"Something went wrong. Please try again\")\n\n            })");
            this_run.trackDisposable(disposable);
        }
    }
}
