/*
 * Immutable pair of a model class and a provider; the provider's type is unchecked, so nothing
 * enforces that the two match.
 */
package mlcommon.model.factory;

import javax.inject.Provider;

/** Registers the provider of the downloader that serves one kind of remote model. */
public final class ComponentFactory<M> {
    public final Class<M> modelClass;
    public final Provider<?> provider;

    public ComponentFactory(Class<M> modelClass, Provider<?> provider) {
        this.modelClass = modelClass;
        this.provider = provider;
    }
}
