/*
 * Networking component: the constructor builds memoized providers for Moshi and for a
 * MoshiConverterFactory that uses that same Moshi, getService and getLocalStore return those
 * shared instances, and getHttpClient builds a new OkHttpClient on each call. Both provider fields
 * are filled only in the constructor, so the getters rely on it having completed.
 */
package app.di;

import com.squareup.moshi.Moshi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Caches Moshi and the converter factory as singletons, while the HTTP client is built fresh on
 * every call.
 */
public final class NetworkComponentImpl implements NetworkComponent {
    /**
     * Assigned once in the constructor; after the first get() the same factory is returned.
     */
    public Provider<MoshiConverterFactory> converterFactoryProvider;
    public Provider<Moshi> moshiProvider;
    public final NetworkModule module;

    public NetworkComponentImpl(NetworkModule networkModule, Builder builder) {
        this.module = networkModule;
        Provider delegate = new MoshiProvider(networkModule);
        // Wrapping in DoubleCheck gives one shared instance; the check avoids double wrapping.
        if (!(delegate instanceof DoubleCheck)) {
            delegate = DoubleCheck.provider(delegate);
        }
        this.moshiProvider = delegate;
        // The factory depends on the already wrapped Moshi provider, so both share one Moshi.
        Provider factoryDelegate = new MoshiConverterFactoryProvider(networkModule, this.moshiProvider);
        // The same double-wrap guard as for Moshi, written as a conditional expression.
        this.converterFactoryProvider = !(factoryDelegate instanceof DoubleCheck) ? DoubleCheck.provider(factoryDelegate) : factoryDelegate;
    }

    @Override
    public Moshi getService() {
        return this.moshiProvider.get();
    }

    @Override
    public OkHttpClient getHttpClient() {
        // A fresh interceptor and builder on each call give each client its own connection pool
        // and dispatcher, so callers that want shared connections must keep one client.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Logging level NONE records no request or response data.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // Read, connect and write each time out after 20 seconds.
        OkHttpClient client = builder.readTimeout(20L, unit).connectTimeout(20L, unit).writeTimeout(20L, unit).build();
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public MoshiConverterFactory getLocalStore() {
        return this.converterFactoryProvider.get();
    }
}
