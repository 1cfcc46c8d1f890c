/*
 * Exposes the DataRepositoryImpl from implProvider unchanged, after confirming that it and
 * StartState.INSTANCE are not null. It creates nothing itself, so whether callers share one object
 * depends entirely on implProvider.
 */
package app.di.provider;

import java.util.Objects;

import app.data.DataRepositoryImpl;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ImplProviderFactory implements Provider {
    public final Provider<DataRepositoryImpl> implProvider;

    public ImplProviderFactory(Provider<DataRepositoryImpl> provider) {
        this.implProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DataRepositoryImpl dataRepositoryImpl = this.implProvider.get();
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(dataRepositoryImpl, "impl");
        return dataRepositoryImpl;
    }
}
