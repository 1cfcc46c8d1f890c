/*
 * Supplies the shared AuthService, backed by a single AuthRepositoryImpl kept in
 * AuthRepositoryImpl.instance. get() resolves ten dependencies and rejects any null among them. It
 * builds the repository only while the static field is empty, under a lock on
 * AuthRepositoryImpl.Companion. After the first build, later calls resolve every provider again
 * but return the stored object unchanged.
 */
package app.di.provider;

import android.content.Context;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.listener.CdsApi;
import app.auth.listener.RewardsActivityApi;
import app.auth.signin.AuthRepositoryImpl;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.data.AppRepository;
import app.login.AuthService;
import app.presence.network.AuthApi;
import app.session.prefs.SessionPrefsStore;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class DataRepositoryFactory implements Provider {
    public final Provider<CdsApi> cdsServiceProvider;
    public final Provider<AuthTokenDataSource> authTokenProvider;
    public final Provider<RewardsActivityApi> awsServiceProvider;
    public final Provider<FirestoreDataSource> firestoreProvider;
    public final Provider<UserRepository> databaseManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AuthApi> loginApiProvider;
    public final Provider<AnalyticsTracker> trackEventProvider;
    public final EmptyState module;
    public final Provider<AppRepository> dataRepositoryProvider;
    public final Provider<SessionPrefsStore> loginPrefProvider;

    /**
     * The ten providers have distinct types, so one passed in the wrong position does not compile;
     * the module comes first.
     */
    public DataRepositoryFactory(EmptyState emptyState, Provider<Context> provider, Provider<AuthApi> provider2, Provider<SessionPrefsStore> provider3, Provider<UserRepository> provider4, Provider<AppRepository> provider5, Provider<AnalyticsTracker> provider6, Provider<FirestoreDataSource> provider7, Provider<AuthTokenDataSource> provider8, Provider<CdsApi> provider9, Provider<RewardsActivityApi> provider10) {
        this.module = emptyState;
        this.contextProvider = provider;
        this.loginApiProvider = provider2;
        this.loginPrefProvider = provider3;
        this.databaseManagerProvider = provider4;
        this.dataRepositoryProvider = provider5;
        this.trackEventProvider = provider6;
        this.firestoreProvider = provider7;
        this.authTokenProvider = provider8;
        this.cdsServiceProvider = provider9;
        this.awsServiceProvider = provider10;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every provider is read before the singleton check, so all ten dependencies are fetched
        // or created on each call, even when the stored instance is returned.
        EmptyState emptyState = this.module;
        Context context = this.contextProvider.get();
        AuthApi loginApiService = this.loginApiProvider.get();
        SessionPrefsStore sessionPrefsStore = this.loginPrefProvider.get();
        UserRepository userRepository = this.databaseManagerProvider.get();
        AppRepository appRepository = this.dataRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = this.trackEventProvider.get();
        FirestoreDataSource firestoreDataSource = this.firestoreProvider.get();
        AuthTokenDataSource authTokenDataSource = this.authTokenProvider.get();
        CdsApi cdsService = this.cdsServiceProvider.get();
        RewardsActivityApi awsService = this.awsServiceProvider.get();
        // Throws NullPointerException if the module is null; the module is not used otherwise.
        Objects.requireNonNull(emptyState);
        // Checks run in the order the values were read, so the first null result decides which
        // parameter name appears in the exception.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginApiService, "loginApiService");
        Intrinsics.checkNotNullParameter(sessionPrefsStore, "loginPrefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(appRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventHelper");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "firestoreDatabase");
        Intrinsics.checkNotNullParameter(authTokenDataSource, "authTokenDataSource");
        Intrinsics.checkNotNullParameter(cdsService, "cdsService");
        Intrinsics.checkNotNullParameter(awsService, "awsService");
        // The companion serves as the monitor that guards creation of the single instance.
        AuthRepositoryImpl.Companion companion = AuthRepositoryImpl.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginApiService, "service");
        Intrinsics.checkNotNullParameter(sessionPrefsStore, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "dataFirestoreDb");
        Intrinsics.checkNotNullParameter(appRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "trackEventHelper");
        Intrinsics.checkNotNullParameter(authTokenDataSource, "authTokenDataSource");
        Intrinsics.checkNotNullParameter(cdsService, "cdsService");
        Intrinsics.checkNotNullParameter(awsService, "awsService");
        // double-checked singleton, locked on the companion
        AuthService instance = AuthRepositoryImpl.instance;
        // Fast path: an instance that is already stored is returned without locking, and the
        // freshly resolved dependencies are discarded.
        if (instance == null) {
            synchronized (companion) {
                // Read again under the lock, so two threads that both saw null cannot each build
                // and store a repository.
                instance = AuthRepositoryImpl.instance;
                if (instance == null) {
                    // Here the Firestore source is passed before the AppRepository, unlike the
                    // order in which the providers are read.
                    instance = new AuthRepositoryImpl(context, loginApiService, sessionPrefsStore, userRepository, firestoreDataSource, appRepository, analyticsTracker, authTokenDataSource, cdsService, awsService);
                    // Stored only after construction finishes. If the constructor throws, the
                    // field stays null and the next call tries again.
                    AuthRepositoryImpl.instance = instance;
                }
            }
        }
        // Example: threads A and B call at once; A builds R and stores it, then B re-reads under
        // the lock, finds R and returns it.
        return instance;
    }
}
