/*
 * Runs a one-shot Firestore query for games and delivers the result as a Single. The stored
 * filters are applied to the game collection and the results are sorted by displayPosition. The
 * fetched snapshot is then handed to GameActivitiesSuccessListener, which also receives the
 * repository.
 */
package app.content.repo;

import app.FirestoreRxKt;

import java.util.List;

public final class GameFilterSource implements io.reactivex.SingleOnSubscribe {

    public final FirestoreRemoteDataSource repository;
    public final List filters;

    public GameFilterSource(FirestoreRemoteDataSource repository, List filters) {
        this.repository = repository;
        this.filters = filters;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        FirestoreRemoteDataSource repository = this.repository;
        com.google.firebase.firestore.CollectionReference gameRootRef = repository.getGameRootRef();
        // Once the query is ordered on displayPosition, Firestore leaves out any document that
        // lacks that field.
        com.google.firebase.firestore.Query gameQuery = FirestoreRxKt.addFilters(gameRootRef, filters);
        // Success goes to GameActivitiesSuccessListener and failure to EmitterFailureListener, so the
        // emitter is completed by exactly one of them.
        gameQuery.orderBy("displayPosition").get()
                .addOnSuccessListener(new GameActivitiesSuccessListener(repository, emitter))
                .addOnFailureListener(new EmitterFailureListener(emitter));
    }

}
