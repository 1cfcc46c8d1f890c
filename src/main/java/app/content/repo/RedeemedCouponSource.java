/*
 * Builds a Single that fetches a user's redeemed-coupons document from the server, bypassing the
 * local cache. On success the result goes to CouponRedeemCheck and on failure to
 * UserIdFailureHandler; both are given the same repository, ids and emitter.
 */
package app.content.repo;

public final class RedeemedCouponSource implements io.reactivex.SingleOnSubscribe {
    public final FirestoreRemoteDataSource repository;
    public final String userId;
    public final String secondaryId;

    public RedeemedCouponSource(FirestoreRemoteDataSource repository, String userId, String secondaryId) {
        this.repository = repository;
        this.userId = userId;
        this.secondaryId = secondaryId;
    }


    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        FirestoreRemoteDataSource repository = this.repository;
        String userId = this.userId;
        String secondaryId = this.secondaryId;
        // With Source.SERVER the read fails when offline instead of returning cached data.
        repository.getRedeemedCouponsRef()
                .document(userId)
                .get(com.google.firebase.firestore.Source.SERVER)
                .addOnSuccessListener(new CouponRedeemCheck(emitter, repository, userId, secondaryId))
                .addOnFailureListener(new UserIdFailureHandler(repository, userId, secondaryId, emitter));
    }

}
