/*
 * Failure callback that first calls the owner's redeemCoupon with the stored user id and key. The
 * exception then fails the Single, or goes to the RxJava global error handler if the Single has
 * already ended.
 */
package app.content.repo;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

public final class UserIdFailureHandler implements OnFailureListener {
    public final FirestoreRemoteDataSource owner;
    public final SingleEmitter emitter;
    public final String userId;
    public final String key;

    @Override
    public final void onFailure(Exception exc) {
        owner.redeemCoupon(userId, key);
        if (!emitter.tryOnError(exc)) {
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
    }

    public UserIdFailureHandler(FirestoreRemoteDataSource owner, String userId, String key, SingleEmitter emitter) {
        this.owner = owner;
        this.userId = userId;
        this.key = key;
        this.emitter = emitter;
    }
}
