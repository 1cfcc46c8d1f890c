/*
 * Produces a new CartRepository from app preferences, the user repository, a ServiceMarker and a
 * FirestoreDataSource. get() resolves the four providers, confirms that StartState.INSTANCE and
 * each value are non-null, and constructs the repository. Nothing is cached, so each call yields a
 * separate CartRepository.
 */
package app.di.provider;

import java.util.Objects;

import app.auth.listener.ServiceMarker;
import app.cart.checkout.CartRepository;
import app.content.repo.FirestoreDataSource;
import app.content.repo.UserRepository;
import app.preferences.AppPreferences;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentsRepositoryFactory implements Provider {
    public final Provider<UserRepository> databaseManagerProvider;
    public final Provider<FirestoreDataSource> firestoreProvider;
    public final Provider<ServiceMarker> paymentsServiceProvider;
    public final Provider<AppPreferences> prefProvider;

    /**
     * Parameters follow the CartRepository argument order used in get(). Each has its own type, so
     * a provider passed in the wrong position does not compile.
     */
    public PaymentsRepositoryFactory(Provider<AppPreferences> provider, Provider<UserRepository> provider2, Provider<ServiceMarker> provider3, Provider<FirestoreDataSource> provider4) {
        this.prefProvider = provider;
        this.databaseManagerProvider = provider2;
        this.paymentsServiceProvider = provider3;
        this.firestoreProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppPreferences appPreferences = this.prefProvider.get();
        UserRepository userRepository = this.databaseManagerProvider.get();
        ServiceMarker preSchoolService = this.paymentsServiceProvider.get();
        FirestoreDataSource firestoreDataSource = this.firestoreProvider.get();
        // Fails with NullPointerException when StartState.INSTANCE is null, after all four
        // providers have already been called.
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        Intrinsics.checkNotNullParameter(userRepository, "databaseManager");
        Intrinsics.checkNotNullParameter(preSchoolService, "paymentsService");
        Intrinsics.checkNotNullParameter(firestoreDataSource, "firestoredb");
        return new CartRepository(appPreferences, userRepository, preSchoolService, firestoreDataSource);
    }
}
