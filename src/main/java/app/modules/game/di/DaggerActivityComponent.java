/*
 * Builds the game host's ActivityComponent. Callers get a Factory from factory() and pass all six
 * dependencies to build in one call, which checks each and hands them to the ActivityComponent
 * constructor. Neither class keeps state, and the private constructors leave the static factory()
 * as the only way in.
 */
package app.modules.game.di;

import app.di.ApiConfig;
import app.di.DatabaseConfig;
import app.di.NetworkComponent;
import app.di.PreferencesConfig;
import app.di.provider2.ActivityComponent;
import app.game.GameDetailModule;

import com.ralrorix.game.ui.FragmentDetailActivity;

import dagger.internal.Preconditions;

/**
 * Entry point of the game host's own graph: its factory takes the configs, the host activity, the
 * network component and the module, and builds the {@link ActivityComponent} from them.
 */
public final class DaggerActivityComponent {
    /**
     * No instances; the class only carries the static factory().
     */
    private DaggerActivityComponent() {
    }

    public static Factory factory() {
        // A new Factory on each call; it holds nothing, so every one builds the same way.
        return new Factory();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Every argument is required; a null one fails here rather than when the graph first uses it.
         */
        public ActivityComponent build(DatabaseConfig databaseConfig, FragmentDetailActivity activity,
                NetworkComponent networkComponent, ApiConfig apiConfig, PreferencesConfig preferencesConfig,
                GameDetailModule module) {
            Preconditions.checkNotNull(databaseConfig);
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(networkComponent);
            Preconditions.checkNotNull(apiConfig);
            Preconditions.checkNotNull(preferencesConfig);
            Preconditions.checkNotNull(module);
            // The constructor takes the same objects in its own order, apiConfig first and
            // activity last, so a change to either signature must keep this mapping in step.
            return new ActivityComponent(apiConfig, databaseConfig, preferencesConfig, module, networkComponent,
                    activity);
        }
    }
}
