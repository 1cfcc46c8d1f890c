/*
 * Builds the tracing screen's graph through a fluent builder. Each setter stores one required
 * part, and build checks that all six are present before it passes them to TracingComponent's
 * constructor. The setters may be called in any order, and a repeated call replaces the earlier
 * value.
 */
package app.modules.draw.di;

import app.di.DatabaseModule;
import app.di.NetworkComponent;
import app.di.NetworkModule;
import app.di.PreferencesModule;
import app.di.tracing.TracingComponent;
import app.modal.rewards.RewardsModule;

import com.ralrorix.draw.ui.TracingActivity;

import dagger.internal.Preconditions;

/**
 * Entry point of the tracing screen's own graph: its builder takes the screen, the modules and the
 * application's network component, and builds the {@link TracingComponent} from them.
 */
public final class DaggerTracingComponent {
    /**
     * Private, so the graph can only be reached through builder().
     */
    private DaggerTracingComponent() {
    }

    /**
     * Each call returns a fresh, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TracingActivity context;
        private RewardsModule activityModule;
        private NetworkComponent applicationComponent;
        private NetworkModule networkModule;
        private DatabaseModule databaseModule;
        private PreferencesModule sharedPrefModule;

        private Builder() {
        }

        public Builder context(TracingActivity context) {
            // A null argument throws NullPointerException at once, so each field is either unset
            // or non-null.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        public Builder activityModule(RewardsModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * applicationComponent is the NetworkComponent that the graph depends on.
         */
        public Builder applicationComponent(NetworkComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder sharedPrefModule(PreferencesModule sharedPrefModule) {
            this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
            return this;
        }

        /** Every part is required; a missing one fails here rather than when the graph first uses it. */
        public TracingComponent build() {
            // Throws IllegalStateException naming the missing class, for example DatabaseModule
            // when databaseModule was never called.
            Preconditions.checkBuilderRequirement(context, TracingActivity.class);
            Preconditions.checkBuilderRequirement(activityModule, RewardsModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, NetworkComponent.class);
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
            Preconditions.checkBuilderRequirement(sharedPrefModule, PreferencesModule.class);
            // The arguments follow TracingComponent's constructor order, not the order of the
            // setters, so a change to that constructor needs this call changed too.
            return new TracingComponent(networkModule, databaseModule, activityModule, sharedPrefModule,
                    applicationComponent, context);
        }
    }
}
