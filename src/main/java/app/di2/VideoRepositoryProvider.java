/*
 * Assembles a ContentRepository from the context, app preferences, video database manager, CdsApi,
 * RewardsActivityApi and Firestore source. Each get() resolves every provider, validates each
 * value and constructs a new repository, so any sharing depends on how the caller caches this
 * provider.
 */
package app.di2;

import android.content.Context;

import app.auth.listener.CdsApi;
import app.auth.listener.RewardsActivityApi;
import app.content.repo.FirestoreDataSource;
import app.content.sync.ContentRepository;
import app.preferences.AppPreferences;
import video.data.DbManager;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRepositoryProvider implements Provider {
    public final Provider<CdsApi> cdsServiceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<FirestoreDataSource> firestoreProvider;
    public final Provider<AppPreferences> prefManagerProvider;
    public final Provider<RewardsActivityApi> awsServiceProvider;
    public final Provider<DbManager> videoDatabaseManagerProvider;


    /**
     * Parameters are positional and must stay in this order, because the component passes its
     * providers by position. The fields are declared in a different order but assigned by name, so
     * that mismatch is harmless.
     */
    public VideoRepositoryProvider(Provider<Context> provider, Provider<AppPreferences> provider2, Provider<DbManager> provider3, Provider<CdsApi> provider4, Provider<RewardsActivityApi> provider5, Provider<FirestoreDataSource> provider6) {
        this.contextProvider = provider;
        this.prefManagerProvider = provider2;
        this.videoDatabaseManagerProvider = provider3;
        this.cdsServiceProvider = provider4;
        this.awsServiceProvider = provider5;
        this.firestoreProvider = provider6;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppPreferences appPreferences = this.prefManagerProvider.get();
        DbManager dbManager = this.videoDatabaseManagerProvider.get();
        CdsApi cdsApi = this.cdsServiceProvider.get();
        RewardsActivityApi rewardsActivityApi = this.awsServiceProvider.get();
        FirestoreDataSource firestoreDataSource = this.firestoreProvider.get();
        // These checks run only after all six providers have been resolved, so every dependency is
        // created even when an earlier one is null. The first null in this check order names the
        // exception: a null prefManager with a non-null context reports "prefManager".
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(dbManager, "videoDataBaseManager");
        Intrinsics.checkNotNullParameter(cdsApi, "cdsApiService");
        Intrinsics.checkNotNullParameter(rewardsActivityApi, "awsService");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "firestoredb");
        return new ContentRepository(context, appPreferences, dbManager, cdsApi, rewardsActivityApi, firestoreDataSource);
    }
}
