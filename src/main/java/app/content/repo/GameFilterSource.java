package app.content.repo;

import app.ui.input.DimensionUtils;

import java.util.List;

/**
 * Source that runs the game query with the given filters, ordered by displayPosition, and reports
 * to the emitter.
 */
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
        List filters = this.filters;
        com.google.firebase.firestore.CollectionReference gameRootRef = (com.google.firebase.firestore.CollectionReference) repository.gameRootRef.getValue();
        com.google.firebase.firestore.Query gameQuery = DimensionUtils.applyFilters(gameRootRef, filters);
        // Success goes to GameQuerySuccessListener and failure to GameQueryFailureListener, so the
        // emitter is completed by exactly one of them.
        gameQuery.orderBy("displayPosition").get()
                .addOnSuccessListener(new GameQuerySuccessListener(repository, emitter))
                .addOnFailureListener(new GameQueryFailureListener(emitter));
    }

}
