/*
 * Builds a new Moshi on each get(), with Kotlin reflection support and IsoDateAdapter. Adapters
 * added earlier are tried first, so KotlinJsonAdapterFactory is asked before the date adapter.
 */
package app.di;

import com.ralrorix.core.moshiAdapters.IsoDateAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import javax.inject.Provider;

public final class MoshiProvider implements Provider {
    public final NetworkModule module;

    public MoshiProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).add(new IsoDateAdapter()).build();
    }
}
