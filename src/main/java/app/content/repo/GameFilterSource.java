package app.content.repo;

import app.ui.input.DimensionUtils;

import java.util.List;

/**
 * Source that runs the game query with the given filters, ordered by displayPosition, and reports
 * to the emitter.
 */
public final class GameFilterSource implements w.c.t_2 {

    public final FirestoreRemoteDataSource repository;
    public final List filters;

    public GameFilterSource(FirestoreRemoteDataSource repository, List filters) {
        this.repository = repository;
        this.filters = filters;
    }

    @Override
    public final void a(w.c.r emitter) {
        FirestoreRemoteDataSource repository = this.repository;
        List filters = this.filters;
        g.i.d.a0.i gameRootRef = (g.i.d.a0.i) repository.gameRootRef.getValue();
        g.i.d.a0.y_2 gameQuery = DimensionUtils.applyFilters(gameRootRef, filters);
        // Success goes to GameQuerySuccessListener and failure to GameQueryFailureListener, so the
        // emitter is completed by exactly one of them.
        gameQuery.f("displayPosition").c()
                .i(new GameQuerySuccessListener(repository, emitter))
                .f(new GameQueryFailureListener(emitter));
    }

}
