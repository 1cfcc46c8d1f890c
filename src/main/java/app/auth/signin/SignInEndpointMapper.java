/*
 * Starts the server sign-in for a user. It logs the call, loads that user's children from the user
 * repository, and flat-maps them into FirebaseVerifyMapper. That mapper calls signInWithFirebase
 * with the captured phone number, uid, Firebase token and optional parameter, and the result is
 * the sign-in response Single.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.User;

public final class SignInEndpointMapper implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>>> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ String phoneNumber;
    public final /* synthetic */ String uid;
    public final /* synthetic */ String firebaseToken;
    public final /* synthetic */ String optionalParam;

    public SignInEndpointMapper(AuthRepositoryImpl authRepositoryImpl, String phoneNumber, String uid, String firebaseToken, String optionalParam) {
        this.repository = authRepositoryImpl;
        this.phoneNumber = phoneNumber;
        this.uid = uid;
        this.firebaseToken = firebaseToken;
        this.optionalParam = optionalParam;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.SingleSource<com.ralrorix.core.domain.model.GenericCDSResponse<com.ralrorix.zallenor.domain.login.OTPResponseData>> apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        String phoneNumber = this.phoneNumber;
        String uid = this.uid;
        String firebaseToken = this.firebaseToken;
        String optionalParam = this.optionalParam;
        User user = (User) obj;
        timber.log.Timber.e("calling signin end point", new Object[0]);
        // The children list must not be empty, because FirebaseVerifyMapper reads its first
        // element. The user is passed along so that its id goes into the request.
        return authRepositoryImpl.userRepository.getChildrenByUser(user.getId()).flatMap(new FirebaseVerifyMapper(authRepositoryImpl, user, phoneNumber, uid, firebaseToken, optionalParam));
    }
}
