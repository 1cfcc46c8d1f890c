/*
 * Adapts NetworkComponent.getLocalStore() to a MoshiConverterFactory provider. It asks the
 * component on every get() and throws NullPointerException with the fixed message if the result is
 * null.
 */
package app.di.provider2;

import app.di.NetworkComponent;

import java.util.Objects;

import javax.inject.Provider;

public class RetrofitBuilderProvider implements Provider<retrofit2.converter.moshi.MoshiConverterFactory> {
    public final NetworkComponent component;

    public RetrofitBuilderProvider(NetworkComponent retrofitBuilder) {
        this.component = retrofitBuilder;
    }

    @Override
    public retrofit2.converter.moshi.MoshiConverterFactory get() {
        return Objects.requireNonNull(component.getLocalStore(),
                "Cannot return null from a non-@Nullable component method");
    }
}
