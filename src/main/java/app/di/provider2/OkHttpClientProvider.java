/*
 * Adapts NetworkComponent.getHttpClient() to an OkHttpClient provider. The component is called on
 * each get(), and a null result throws NullPointerException with the fixed message.
 */
package app.di.provider2;

import app.di.NetworkComponent;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final NetworkComponent component;

    public OkHttpClientProvider(NetworkComponent okHttpClient) {
        this.component = okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        return Objects.requireNonNull(component.getHttpClient(),
                "Cannot return null from a non-@Nullable component method");
    }
}
