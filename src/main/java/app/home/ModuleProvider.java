/*
 * Provider that builds a new WatchedContentAdapter on every get call. It stores the factory
 * module, but get never uses it.
 */
package app.home;

import app.batch.adapter.WatchedContentAdapter;

public final class ModuleProvider implements javax.inject.Provider<WatchedContentAdapter> {
    public final HomeViewModelFactory module;

    public ModuleProvider(HomeViewModelFactory module) {
        super();
        this.module = module;
    }

    @Override
    public WatchedContentAdapter get() {
        return new WatchedContentAdapter();
    }
}
