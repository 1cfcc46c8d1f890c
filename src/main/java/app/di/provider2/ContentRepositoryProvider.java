/*
 * Builds a GamesRepository on each get call from five injected providers: context, preferences,
 * user repository, download API and Firestore data source. The constructor only stores the
 * providers, so none of them is resolved until get runs. Each call constructs a new repository
 * rather than returning a cached one.
 */
package app.di.provider2;

import android.content.Context;

import javax.inject.Provider;

import app.auth.listener.FileDownloadApi;
import app.content.repo.FirestoreRemoteDataSource;
import app.content.repo.UserRepository;
import app.preferences.AppPreferences;
import app.asset.cache.GamesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ContentRepositoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppPreferences> prefManagerProvider;
    public final Provider<UserRepository> databaseManagerProvider;
    public final Provider<FileDownloadApi> assetsLoadServiceProvider;
    public final Provider<FirestoreRemoteDataSource> firestoreDatabaseProvider;

    public ContentRepositoryProvider(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<UserRepository> provider3, Provider<FileDownloadApi> provider4, Provider<FirestoreRemoteDataSource> provider5) {
        this.contextProvider = provider;
        this.prefManagerProvider = provider2;
        this.databaseManagerProvider = provider3;
        this.assetsLoadServiceProvider = provider4;
        this.firestoreDatabaseProvider = provider5;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // All five dependencies are fetched before any null check, so an exception thrown by a
        // provider surfaces before validation starts.
        Context context = this.contextProvider.get();
        AppPreferences appPreferences = this.prefManagerProvider.get();
        UserRepository userRepository = this.databaseManagerProvider.get();
        FileDownloadApi fileDownloadApi = this.assetsLoadServiceProvider.get();
        FirestoreRemoteDataSource firestoreRemoteDataSource = this.firestoreDatabaseProvider.get();
        // Each check throws, naming the parameter, if its provider returned null, so the
        // repository constructor never sees a null argument.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(fileDownloadApi, "assetsLoadService");
        Intrinsics.checkNotNullParameter(firestoreRemoteDataSource, "firestoredb");
        // Argument order must match the GamesRepository constructor: context, preferences, user
        // repository, download API, then remote data source.
        return new GamesRepository(context, appPreferences, userRepository, fileDownloadApi, firestoreRemoteDataSource);
    }
}
