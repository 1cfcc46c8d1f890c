/*
 * Adapts NetworkComponent.getService() to a Moshi provider. It calls the component on every get()
 * and throws NullPointerException with the fixed message when that returns null.
 */
package app.di.provider2;

import app.di.NetworkComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ConverterFactoryProvider implements Provider<com.squareup.moshi.Moshi> {
    public final NetworkComponent component;

    public ConverterFactoryProvider(NetworkComponent converterFactory) {

        this.component = converterFactory;
    }

    @Override
    public com.squareup.moshi.Moshi get() {
        return Objects.requireNonNull(component.getService(),
                "Cannot return null from a non-@Nullable component method");
    }
}
