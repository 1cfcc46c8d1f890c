/*
 * Given the user's children list, calls the auth API's signInWithFirebase with a
 * FirebaseVerifyRequest. The request combines the captured phone number, uid, Firebase token, user
 * id and optional parameter with the first child's id. Its two method strings are fixed to "phone"
 * and "firebase".
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.domain.login.FirebaseVerifyRequest;

import app.presence.network.AuthApi;

import java.util.List;

public final class FirebaseVerifyMapper implements io.reactivex.functions.Function {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ User user;
    public final /* synthetic */ String phoneNumber;
    public final /* synthetic */ String uid;
    public final /* synthetic */ String firebaseToken;
    public final /* synthetic */ String optionalParam;

    public FirebaseVerifyMapper(AuthRepositoryImpl authRepositoryImpl, User user, String phoneNumber, String uid, String firebaseToken, String optionalParam) {
        this.repository = authRepositoryImpl;
        this.user = user;
        this.phoneNumber = phoneNumber;
        this.uid = uid;
        this.firebaseToken = firebaseToken;
        this.optionalParam = optionalParam;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        User user = this.user;
        String phoneNumber = this.phoneNumber;
        String uid = this.uid;
        String firebaseToken = this.firebaseToken;
        String optionalParam = this.optionalParam;
        List list = (List) obj;
        AuthApi authApi = authRepositoryImpl.service;
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException, which inside an
        // RxJava operator becomes the stream's error.
        String id = ((Child) list.get(0)).getId();
        String userId = user.getId();
        // Argument order is phone number, "phone", "firebase", uid, token, user id, child id, then
        // the optional parameter. Swapping two of these strings would still compile but fill the
        // wrong fields.
        return authApi.signInWithFirebase(new FirebaseVerifyRequest(phoneNumber, "phone", "firebase", uid, firebaseToken, userId, id, optionalParam));
    }
}
