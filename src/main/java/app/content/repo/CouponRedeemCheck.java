/*
 * Decides the outcome of a redeemed-coupon lookup. When the fetched document exists and
 * deserializes, it records the applied coupon and emits FALSE. When the document is missing, it
 * records a redemption and fails the Single with DocumentNotFoundException carrying the document
 * id. Deserialization errors also end the Single with an error.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.RedeemedCoupon;

import app.data.DocumentNotFoundException;

public final class CouponRedeemCheck implements com.google.android.gms.tasks.OnSuccessListener {
    public final io.reactivex.SingleEmitter emitter;
    public final FirestoreRemoteDataSource repository;
    public final String userId;
    public final String extraId;

    public CouponRedeemCheck(io.reactivex.SingleEmitter emitter, FirestoreRemoteDataSource repository, String userId, String extraId) {
        this.emitter = emitter;
        this.repository = repository;
        this.userId = userId;
        this.extraId = extraId;
    }

    @Override
    public final void onSuccess(Object o) {
        io.reactivex.SingleEmitter emitter = this.emitter;
        FirestoreRemoteDataSource repository = this.repository;
        String userId = this.userId;
        String extraId = this.extraId;

        com.google.firebase.firestore.DocumentSnapshot query = (com.google.firebase.firestore.DocumentSnapshot) o;
        // exists() is false for a missing document, so this test separates a first redemption from
        // an existing record.
        if (query.exists()) {
            try {
                RedeemedCoupon coupon = query.toObject(RedeemedCoupon.class);
                if (coupon != null) {
                    repository.updateAppliedCoupon(userId, extraId);
                    emitter.onSuccess(Boolean.FALSE);
                }
            } catch (Exception e2) {
                // tryOnError returns false once the Single has already finished or been disposed,
                // so the error goes to the global RxJava handler instead of being lost.
                if (!emitter.tryOnError(e2)) {
                    io.reactivex.plugins.RxJavaPlugins.onError(e2);
                }
            }
        } else {
            repository.redeemCoupon(userId, extraId);
            String id = query.getId();
            DocumentNotFoundException exception = new DocumentNotFoundException(id);
            if (!emitter.tryOnError(exception)) {
                io.reactivex.plugins.RxJavaPlugins.onError(exception);
            }
        }
    }
}
