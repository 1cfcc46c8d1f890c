package platform.components;

import javax.inject.Provider;

/** Hands out the components of a runtime, creating each once on first use. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);
}
