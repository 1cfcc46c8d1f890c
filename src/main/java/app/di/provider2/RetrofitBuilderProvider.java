package app.di.provider2;

import app.di.NetworkComponent;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Exposes getLocalStore from the network component and throws NullPointerException instead of
 * handing on a null.
 */
public class RetrofitBuilderProvider implements Provider<b0.h0.a.a> {
    public final NetworkComponent component;

    public RetrofitBuilderProvider(NetworkComponent retrofitBuilder) {
        this.component = retrofitBuilder;
    }

    @Override
    public b0.h0.a.a get() {
        return Objects.requireNonNull(component.getLocalStore(),
                "Cannot return null from a non-@Nullable component method");
    }
}
