/*
 * Collects the NetworkModule and builds a NetworkComponentImpl from it; networkModule must be
 * called before build.
 */
package app.di;

import java.util.Objects;

/**
 * Builds the network component from its module; the component keeps the builder it came from.
 */
public final class Builder {
    private NetworkModule networkModule;

    public Builder networkModule(NetworkModule networkModule) {
        // Null is rejected here at once, so build's message only appears when networkModule was
        // never called.
        this.networkModule = Objects.requireNonNull(networkModule);
        return this;
    }

    public NetworkComponent build() {
        return new NetworkComponentImpl(Objects.requireNonNull(networkModule, "NetworkModule must be set"), this);
    }
}
