/*
 * Assembles a GamesRepository from the context, app preferences, user repository, FileDownloadApi
 * and FirestoreRemoteDataSource. get() resolves all five providers, checks each for null, then
 * passes them to the constructor in that order. Nothing is cached: every call returns a new
 * GamesRepository, so any sharing must come from whoever calls this provider.
 */
package app.di.provider;

import android.content.Context;

import java.util.Objects;

import app.asset.cache.GamesRepository;
import app.auth.listener.FileDownloadApi;
import app.content.repo.FirestoreRemoteDataSource;
import app.content.repo.UserRepository;
import app.preferences.AppPreferences;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DataManagerFactory implements Provider {
    public final Provider<FileDownloadApi> assetsLoadServiceProvider;
    public final Provider<UserRepository> databaseManagerProvider;
    public final Provider<FirestoreRemoteDataSource> firestoreProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AppPreferences> prefProvider;

    /**
     * The parameter order matches the GamesRepository constructor arguments used in get(), not the
     * field declaration order.
     */
    public DataManagerFactory(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<UserRepository> provider3, Provider<FileDownloadApi> provider4, Provider<FirestoreRemoteDataSource> provider5) {
        this.contextProvider = provider;
        this.prefProvider = provider2;
        this.databaseManagerProvider = provider3;
        this.assetsLoadServiceProvider = provider4;
        this.firestoreProvider = provider5;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        AppPreferences appPreferences = this.prefProvider.get();
        UserRepository userRepository = this.databaseManagerProvider.get();
        FileDownloadApi assetsLoadService = this.assetsLoadServiceProvider.get();
        FirestoreRemoteDataSource firestoreRemoteDataSource = this.firestoreProvider.get();
        // Throws NullPointerException when StartState.INSTANCE is null; all five dependencies have
        // already been resolved by then.
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(assetsLoadService, "assetsLoadService");
        // The label firestoredb only appears in the exception message when the Firestore source is
        // null.
        Intrinsics.checkNotNullParameter(firestoreRemoteDataSource, "firestoredb");
        return new GamesRepository(context, appPreferences, userRepository, assetsLoadService, firestoreRemoteDataSource);
    }
}
